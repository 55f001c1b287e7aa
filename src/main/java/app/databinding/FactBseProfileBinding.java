/*
 * Binds a profile list screen built from three included layouts plus a ShimmerFrameLayout, a
 * TextView and a RecyclerView; the constructor passes the three include bindings to
 * ThreeViewBinding and links each one back to this binding. executeBindings, hasPendingBindings
 * and invalidateAll clear, test or set this binding's own flag, then do the same to the search,
 * loader and header bindings, in that order each time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class FactBseProfileBinding extends ThreeViewBinding {

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    // Included layouts and views with ids, mapped to their binding slots.
    static {
        // Ten slots: containers in 0–3, includes in 4–6, id'd views in 7–9. Each setIncludes call
        // names the container holding one include: slot 0 holds the one for slot 6, slot 1 the one
        // for slot 5, slot 2 the one for slot 4.
        sIncludes = new IncludedLayouts(10);
        String[] noProfileNames = new String[]{"content_no_inv_profile"};
        int[] noProfileIndexes = new int[]{6};
        int[] noProfileLayoutIds = new int[]{R.layout.content_no_inv_profile};
        sIncludes.setIncludes(0, noProfileNames, noProfileIndexes, noProfileLayoutIds);
        String[] loadingNames = new String[]{"content_loading_for_pagination"};
        int[] loadingIndexes = new int[]{5};
        int[] loadingLayoutIds = new int[]{R.layout.content_loading_for_pagination};
        sIncludes.setIncludes(1, loadingNames, loadingIndexes, loadingLayoutIds);
        String[] toolbarNames = new String[]{"content_bse_profile_tool_bar"};
        int[] toolbarIndexes = new int[]{4};
        int[] toolbarLayoutIds = new int[]{R.layout.content_bse_profile_tool_bar};
        sIncludes.setIncludes(2, toolbarNames, toolbarIndexes, toolbarLayoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_view_container_fact_bse_profile, 7);
        sViewsWithIds.put(R.id.tvInstruction, 8);
        sViewsWithIds.put(R.id.rv_fact_bse_profile, 9);
    }

    public long mDirtyFlags = -1;

    public FactBseProfileBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FactBseProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include slots reach the base class as LoaderBinding from slot 5, SearchBinding from
        // slot 4 and HeaderBinding3 from slot 6, so content_bse_profile_tool_bar's binding is
        // typed SearchBinding and content_no_inv_profile's is typed HeaderBinding3.
        super(bindingComponent, root, (LoaderBinding) bindings[5], (SearchBinding) bindings[4], (HeaderBinding3) bindings[6]);
        RecyclerView rcrFactBseProfile = (RecyclerView) bindings[9];
        ShimmerFrameLayout shimmerFactBseProfile = (ShimmerFrameLayout) bindings[7];
        TextView txtTitle = (TextView) bindings[8];
        // Each include binding that exists gets this binding as its container, so its rebind
        // requests come through here; the null checks cover an include the base class does not
        // hold.
        ViewDataBinding loaderBinding = this.loaderBinding;
        if (loaderBinding != null) {
            loaderBinding.mContainingBinding = this;
        }
        ViewDataBinding searchBinding = this.searchBinding;
        if (searchBinding != null) {
            searchBinding.mContainingBinding = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((AppBarLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        ViewDataBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            headerBinding.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs after this flag is cleared, so a single executePendingBindings on this binding
        // brings all three includes up to date.
        searchBinding.executePendingBindings();
        loaderBinding.executePendingBindings();
        headerBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first binding found with pending work, so later ones are not asked.
        if (searchBinding.hasPendingBindings()) {
            return true;
        }
        if (loaderBinding.hasPendingBindings()) {
            return true;
        }
        return headerBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8L is just another non-zero marker; each include is invalidated before requestRebind
            // so the scheduled pass covers all of them.
            mDirtyFlags = 8L;
        }
        searchBinding.invalidateAll();
        loaderBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }
}
