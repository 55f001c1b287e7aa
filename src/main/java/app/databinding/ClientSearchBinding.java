/*
 * Binds a client-search screen that has no included layouts and no bound expressions. The
 * constructor maps seven views, six of them by id and the root coordinator layout by tag, hands
 * the root and top bar to the superclass, then registers itself and invalidates. The dirty flag
 * only records that a rebind was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;

public final class ClientSearchBinding extends InputRowBinding  {

    public static final  SparseIntArray VIEWS_BY_ID;

    static {
        // Ids start at slot 1 because slot 0 is the root, located by its tag rather than by id.
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.ll_top_bar, 1);
        VIEWS_BY_ID.put(R.id.tv_search_client, 2);
        VIEWS_BY_ID.put(R.id.btn_close_search_client, 3);
        VIEWS_BY_ID.put(R.id.et_search_client, 4);
        VIEWS_BY_ID.put(R.id.cv_search_client, 5);
        VIEWS_BY_ID.put(R.id.rv_client_name, 6);
    }

    public ClientSearchBinding(View root, DataBindingComponent bindingComponent) {
        // Passes null for included layouts since this layout has none; 7 matches slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_BY_ID));
    }
    private ClientSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                );
        ((CoordinatorLayout) container).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit so the requested rebind counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound here, so clearing the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending rebind flags; all bits set until the first bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
