/*
 * Binds a titled list section that has no binding variables. The constructor picks the root
 * layout, the list and two text views out of the mapped array for the parent class. The dirty-flag
 * methods only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PopularFundsBinding2 extends RecyclerListBinding2 {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // These ids take slots 1 to 5; the root in slot 0 comes from its tag.
        viewIdMap.put(com.selvevik.mobile.app.R.id.clPopularFund, 1);
        viewIdMap.put(com.selvevik.mobile.app.R.id.relTitle, 2);
        viewIdMap.put(com.selvevik.mobile.app.R.id.tvPopularFundTitle, 3);
        viewIdMap.put(com.selvevik.mobile.app.R.id.tvPopularFundAll, 4);
        viewIdMap.put(com.selvevik.mobile.app.R.id.rv_popular_funds, 5);
    }

    public PopularFundsBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private PopularFundsBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The parent's parameter order is root (slot 0), list (slot 5), then the views under
        // tvPopularFundAll (slot 4) and tvPopularFundTitle (slot 3). Slots 1 and 2 are dropped.
        super(bindingComponent, view, (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
        // Clears the tag on the parent's container field before the binding stores itself on the
        // view.
        this.container.setTag(null);
        view.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Reads and writes of this long share one lock, so invalidateAll,
                // hasPendingBindings and executeBindings never see a half-written value across
                // threads.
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
            dirtyFlags = 0L;
        }
    }

}
