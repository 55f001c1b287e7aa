/*
 * Binds a LinearLayout root holding an image, a message text and a btOkay view. The public
 * constructor maps the three ids into slots 1 to 3. The private one passes btOkay, the root and
 * the message to the superclass, registers on the root and leaves a rebind pending until
 * executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;

public final class SuccessDialogBinding extends TitleValueBinding {

    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * Starts at -1 but is set to 1 by invalidateAll during construction.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIdMap.put(R.id.ivSuccess, 1);
        sViewIdMap.put(R.id.tvMessage, 2);
        sViewIdMap.put(R.id.btOkay, 3);
    }

    public SuccessDialogBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewIdMap));
    }

    private SuccessDialogBinding(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings) {
        // btOkay in slot 3 is cast to TextView, so the layout must give it a TextView or subclass
        // (a Button qualifies), or construction throws ClassCastException.
        super(bindingComponent, view, (TextView) bindings[3],
                (LinearLayout) bindings[0],
                (TextView) bindings[2]);
        // The root serves as the superclass's rowLayout; its tag, which mapBindings matched it by,
        // is cleared.
        rowLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // No bound expressions: only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the 1 left by invalidateAll.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
