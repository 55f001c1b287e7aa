/*
 * Maps a search layout into eight slots by id: a toolbar with a back icon, a text input, two
 * labels and a results list. It passes these views to the superclass. The rebind cycle only sets
 * and clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.google.android.material.textfield.TextInputEditText;

public final class SearchClientBinding extends SearchBinding2 {

    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        sViewIdMap.put(R.id.lltoolbar, 1);
        sViewIdMap.put(R.id.ivBack, 2);
        sViewIdMap.put(R.id.tv_map_search_label, 3);
        sViewIdMap.put(R.id.tv_target_label, 4);
        sViewIdMap.put(R.id.et_search, 5);
        sViewIdMap.put(R.id.cv_search_client, 6);
        sViewIdMap.put(R.id.rv_client_name, 7);
    }
    /**
     * Every bit set at start so hasPendingBindings() is true before the first bind.
     */
    public long dirtyFlags = -1L;

    public SearchClientBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // 8 slots, the root plus seven ids; cv_search_client gets slot 6 but is never passed on.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewIdMap));
    }

    private SearchClientBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass order is root, search field, back icon, toolbar, list, then the two
        // labels; each cast must match its slot number.
        super(bindingComponent, view, (CoordinatorLayout) bindings[0], (TextInputEditText) bindings[5],
                (ImageView) bindings[2], (LinearLayout) bindings[1], (RecyclerView) bindings[7],
                (TextView) bindings[3], (TextView) bindings[4]);
        // coordinatorRoot is a superclass field, so this depends on the super call having set it;
        // it clears that view's tag.
        this.coordinatorRoot.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
