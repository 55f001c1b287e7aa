/*
 * Binds a transaction list with pull-to-refresh, a loading shimmer and an empty state. Four ids
 * map to slots 3 to 6 of a seven-slot array, the SwipeRefreshLayout root is slot 0, and slots 1
 * and 2 are filled by mapBindings from the views' tags. Under the object's lock, invalidateAll
 * sets dirtyFlags to 1, hasPendingBindings reads it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/** VIEW: Layout-bound view class that owns the widgets used by the layout resource. */
public final class TransactionListBinding extends ShimmerRefreshBinding {

    /** LAYOUT: View-id positions used when mapping the bindings. */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Only slots 3 to 6 come from ids; the LinearLayout at slot 1 and the RelativeLayout at
        // slot 2 are not listed here.
        viewIdMap.put(com.selvevik.mobile.app.R.id.linerNoData, 3);
        viewIdMap.put(com.selvevik.mobile.app.R.id.tvNothing, 4);
        viewIdMap.put(com.selvevik.mobile.app.R.id.casList, 5);
        viewIdMap.put(com.selvevik.mobile.app.R.id.shimmer_view_container, 6);
    }

    public TransactionListBinding(View root, androidx.databinding.DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewIdMap));
    }

    private TransactionListBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // For example, casList at slot 5 is passed first as the RecyclerView, and tvNothing at
        // slot 4 is passed last.
        super(component, root, (RecyclerView) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[3], (ShimmerFrameLayout) bindings[6], (RelativeLayout) bindings[2], (SwipeRefreshLayout) bindings[0], (TextView) bindings[4]);
        dirtyFlags = -1L;

        // These three views no longer need the tags mapBindings used to place them.
        firstContainer.setTag(null);
        emptyContainer.setTag(null);
        refreshLayout.setTag(null);

        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this){
            if (dirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A value of 1 keeps hasPendingBindings true until executeBindings resets it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
