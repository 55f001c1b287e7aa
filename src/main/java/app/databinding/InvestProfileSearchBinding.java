/*
 * Binds a search-screen layout that has no binding variables. The constructor maps the tagged and
 * id-listed views into an array, clears the root's tag and stores itself on the view.
 * invalidateAll, hasPendingBindings and executeBindings then move dirtyFlags between a set bit and
 * zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class InvestProfileSearchBinding extends BaseBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is kept for the root
     * found by its tag, so the ids take 1 to 5.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1 (every bit set) and becomes 1 once the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(com.selvevik.mobile.app.R.id.iv_back_inv_profile_nse, 1);
        viewIdMap.put(com.selvevik.mobile.app.R.id.tv_toolbar_invest_profile_fact_nse, 2);
        viewIdMap.put(com.selvevik.mobile.app.R.id.etSearchView, 3);
        viewIdMap.put(com.selvevik.mobile.app.R.id.iv_search_nse_profile, 4);
        viewIdMap.put(com.selvevik.mobile.app.R.id.tv_add_profile, 5);
    }

    public InvestProfileSearchBinding(View view, DataBindingComponent bindingComponent) {
        // Six slots: the root plus the five ids above; null means there are no included layouts.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private InvestProfileSearchBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set under the same lock that hasPendingBindings and executeBindings use, before
                // requestRebind, so the scheduled pass sees the pending work.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running bindings only clears the pending
            // state.
            dirtyFlags = 0L;
        }
    }

}
