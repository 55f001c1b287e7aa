/*
 * Binds a profile-list layout that nests three included layouts. The static tables tell
 * mapBindings which array slots hold the included bindings and which hold views found by id. The
 * constructor passes these to the parent, links each included binding back to this one and clears
 * the layout tags. invalidateAll, hasPendingBindings and executeBindings act on this binding first
 * and on the three nested bindings after it, so the outer binding drives their refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class OnBoardProfileBinding extends com.selvevik.mobile.app.databinding.ActivityChooseOnBoardMfuProfileBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        // Nine slots: views 0 to 3 come from layout tags, 4 to 6 hold the included bindings, and 7
        // to 8 come from viewIdMap.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The first argument of each setIncludes names the slot whose view hosts the include. Here
        // slot 0 hosts the layout bound into slot 6, slot 1 hosts the one in slot 5, and slot 2
        // hosts the one in slot 4.
        sIncludes.setIncludes(0
            , new String[] {"content_no_inv_profile"}, new int[] {6}, new int[] {com.selvevik.mobile.app.R.layout.content_no_inv_profile});
        sIncludes.setIncludes(1
            , new String[] {"content_loading_for_pagination"}, new int[] {5}, new int[] {com.selvevik.mobile.app.R.layout.content_loading_for_pagination});
        sIncludes.setIncludes(2
            , new String[] {"content_bse_profile_tool_bar"}, new int[] {4}, new int[] {com.selvevik.mobile.app.R.layout.content_bse_profile_tool_bar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.selvevik.mobile.app.R.id.shimmerViewContainerOnBoardBseProfile, 7);
        viewIdMap.put(com.selvevik.mobile.app.R.id.rv_on_board_mfu_profile, 8);
    }

    public OnBoardProfileBinding(View view, DataBindingComponent b_) {
        this(view, b_, ViewDataBinding.mapBindings(b_, view, 9, sIncludes, viewIdMap));
    }

    private OnBoardProfileBinding(View view, DataBindingComponent b_, Object[] objArr) {
        super(b_, view, (HeaderBinding3) objArr[6]
                , (LoaderBinding) objArr[5]
                , (SearchBinding) objArr[4]
                , (androidx.recyclerview.widget.RecyclerView) objArr[8]
                , (com.facebook.shimmer.ShimmerFrameLayout) objArr[7]);
        // Setting mContainingBinding routes a nested binding's rebind requests through this outer
        // binding; the null checks skip any include the mapping did not create.
        ViewDataBinding toolbar = this.toolbarInclude;
        if (toolbar != null) {
            toolbar.mContainingBinding = this;
        }
        ViewDataBinding header = this.headerInclude;
        if (header != null) {
            header.mContainingBinding = this;
        }
        ViewDataBinding footer = this.footerInclude;
        if (footer != null) {
            footer.mContainingBinding = this;
        }
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) objArr[0]).setTag(null);
        ((android.widget.LinearLayout) objArr[1]).setTag(null);
        ((com.google.android.material.appbar.AppBarLayout) objArr[2]).setTag(null);
        ((android.widget.LinearLayout) objArr[3]).setTag(null);
        view.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending. The nested bindings are invalidated
                // after the outer flags are set and before the rebind is requested.
                dirtyFlags = 0x8L;
        }
        footerInclude.invalidateAll();
        headerInclude.invalidateAll();
        toolbarInclude.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested binding counts as pending for the whole layout; the checks
        // stop at the first binding that has it.
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Flushes each nested binding here, so its views update in the same pass as the outer
        // binding's.
        footerInclude.executePendingBindings();
        headerInclude.executePendingBindings();
        toolbarInclude.executePendingBindings();
    }
}
