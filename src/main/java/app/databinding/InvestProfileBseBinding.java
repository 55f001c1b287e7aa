/*
 * Binds the BSE investment-profile list screen: a toolbar with back, search and add icons, a
 * search view, a shimmer placeholder and a RecyclerView in slots 5 to 11. Two included layouts are
 * declared through the static include table and go into slots 4 and 3. The constructor passes
 * these to SearchListBinding3, links the included bindings searchToolbar and emptyState back to
 * this one, and tags the root. invalidateAll, hasPendingBindings and executeBindings each forward
 * to both included bindings, so the screen counts as up to date only when all three are.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import lorvabex.utils.customView.CustomTextViewBold;

public final class InvestProfileBseBinding extends SearchListBinding3 {

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;
    static {
        String[] emptyLayouts = new String[]{"content_no_inv_profile"};
        int[] emptyIndexes = new int[]{4};
        int[] emptyLayoutIds = new int[]{com.selvevik.mobile.app.R.layout.content_no_inv_profile};
        // IncludedLayouts(12) matches the 12 slots given to mapBindings. setIncludes' first
        // argument is the slot of the containing view, so content_no_inv_profile is found under
        // slot 0 and lands in slot 4, and content_loading_for_pagination is found under slot 1 and
        // lands in slot 3.
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(0, emptyLayouts, emptyIndexes, emptyLayoutIds);
        String[] loaderLayouts = new String[]{"content_loading_for_pagination"};
        int[] loaderIndexes = new int[]{3};
        int[] loaderLayoutIds = new int[]{com.selvevik.mobile.app.R.layout.content_loading_for_pagination};
        includes.setIncludes(1, loaderLayouts, loaderIndexes, loaderLayoutIds);
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.selvevik.mobile.app.R.id.iv_back_inv_profile_bse, 5);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.tv_toolbar_invest_profile_fact_bse, 6);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.etSearchView, 7);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.iv_search_bse_profile, 8);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.tv_add_profile, 9);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.shimmer_view_container_on_board_bse_profile, 10);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.rv_on_board_bse_profile, 11);
    }

    public InvestProfileBseBinding(View root, androidx.databinding.DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 12, includes, viewsWithIds));
    }

    // bindings holds the views of the layout, mapped once by their index
    private InvestProfileBseBinding(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(component,
                root,
                LoaderBinding.class.cast(/* 3 */ bindings[3]),
                SearchView.class.cast(/* 7 */ bindings[7]),
                ImageView.class.cast(/* 5 */ bindings[5]),
                ImageView.class.cast(/* 8 */ bindings[8]),
                HeaderBinding3.class.cast(/* 4 */ bindings[4]),
                RecyclerView.class.cast(/* 11 */ bindings[11]),
                ShimmerFrameLayout.class.cast(/* 10 */ bindings[10]),
                ImageView.class.cast(/* 9 */ bindings[9]),
                CustomTextViewBold.class.cast(/* 6 */ bindings[6])
        );
        // Links the included binding to this one, so its rebind requests are handed up here. The
        // null check skips linking when the slot came back empty.
        if (this.searchToolbar != null) {
            this.searchToolbar.mContainingBinding = this;
        }
        // Slots 0 to 2 have no entry in viewsWithIds. Their tags are cleared once mapBindings has
        // placed them.
        CoordinatorLayout.class.cast(/* 0 */ bindings[0]).setTag(null);
        LinearLayout.class.cast(/* 1 */ bindings[1]).setTag(null);
        LinearLayout.class.cast(/* 2 */ bindings[2]).setTag(null);
        if (this.emptyState != null) {
            this.emptyState.mContainingBinding = this;
        }
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks this binding itself. The included bindings keep their own flags, which
            // their own invalidateAll calls below reset.
            dirtyFlags = 4L;
        }
        searchToolbar.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked after this binding's lock is released. Pending work in either
        // one still makes the whole screen pending.
        if (searchToolbar.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs each include's pending bindings right away instead of waiting for their own
        // scheduled rebind.
        searchToolbar.executePendingBindings();
        emptyState.executePendingBindings();
    }

}
