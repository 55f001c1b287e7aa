/*
 * Concrete binding for a card with a checkbox, title, client name, price, more icon and an extra
 * view. The constructor maps the view tree into a seven-slot array, hands the typed views to the
 * base binding, tags the root with this binding and marks it dirty. executeBindings sets no view
 * values and only clears the flag, so hasPendingBindings reports true from construction until that
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

public final class CheckableCardBinding extends CheckItemBinding {

    /**
     * Maps each view id to its slot in the bindings array; id 0 is not used, and slot 0 holds the
     * root CardView.
     */
    public static final SparseIntArray viewIdMap;

    static {

        viewIdMap = new SparseIntArray();

        viewIdMap.put(com.selvevik.mobile.app.R.id.checkbox, 1);

        viewIdMap.put(com.selvevik.mobile.app.R.id.tv_title, 2);

        viewIdMap.put(com.selvevik.mobile.app.R.id.tv_client_name, 3);

        viewIdMap.put(com.selvevik.mobile.app.R.id.tvPrice, 4);

        viewIdMap.put(com.selvevik.mobile.app.R.id.ivMore, 5);

        viewIdMap.put(com.selvevik.mobile.app.R.id.view, 6);

    }


    public long dirtyFlags = -1L;

    public CheckableCardBinding(View _root, DataBindingComponent _bindingComponent) {

        // Seven slots: the root at index 0 plus indices 1 to 6 from viewIdMap.
        this(_root, _bindingComponent, mapBindings(_bindingComponent, _root, 7, null, viewIdMap));
    }

    private CheckableCardBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        super(_bindingComponent, _root, (CheckBox) bindings[1], (ImageView) bindings[5], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[2], (View) bindings[6]);


        ((CardView) bindings[0]).setTag(null);

        // Tagging the root with this binding lets the library return this instance when asked for
        // the root view's binding.
        _root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);

        // Sets the flag to 1 and schedules a rebind, so the first pass runs after construction.
        invalidateAll();

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        super.requestRebind();
    }
}
