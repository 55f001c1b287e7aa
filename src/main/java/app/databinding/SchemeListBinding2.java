/*
 * Concrete binding for a list screen with a shimmer placeholder, three recycler views inside a
 * nested scroll view, and a no-data layout. It maps eight view slots and passes six of them to the
 * superclass. It then clears the tags of the root and of slot 1, stores itself on the root view,
 * and keeps a one-bit dirty flag for rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class SchemeListBinding2 extends ShimmerRecyclerBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 has no id entry here, so mapBindings finds that view by its binding tag rather
        // than by an id; slots 2 to 7 come from these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_scheme_container, 2);
        sViewsWithIds.put(R.id.nv_rv, 3);
        sViewsWithIds.put(R.id.rv_view, 4);
        sViewsWithIds.put(R.id.rv_view_orange, 5);
        sViewsWithIds.put(R.id.rv_view_gray, 6);
        sViewsWithIds.put(R.id.error_noData, 7);
    }

    public long mDirtyFlags = -1L;

    public SchemeListBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 8 slots: the root at 0, the tag-found layout at 1, and six ids at 2 to 7.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SchemeListBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, (LinearLayout)views[0], (LinearLayout)views[7], (RecyclerView)views[4], (RecyclerView)views[6], (RecyclerView)views[5], (ShimmerFrameLayout)views[2]);
        LinearLayout rootLayout = (LinearLayout)views[0];
        LinearLayout linearLayout = (LinearLayout)views[7];
        NestedScrollView scrollView = (NestedScrollView)views[3];
        RecyclerView listView = (RecyclerView)views[4];
        RecyclerView grayListView = (RecyclerView)views[6];
        RecyclerView orangeListView = (RecyclerView)views[5];
        ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout)views[2];
        rootLayout.setTag((Object)null);
        // The local first holds slot 7 and is then reassigned to slot 1, so the tag cleared here
        // is slot 1's, not the no-data layout's.
        linearLayout = (LinearLayout)views[1];
        linearLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets a single bit (1), unlike PeltaRenBinding, which uses 2.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
