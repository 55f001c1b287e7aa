/*
 * Binds a profile list screen built from three included layouts, a toolbar, a pagination loader
 * and an empty-state view, each held as a nested binding. mapBindings fills a 10-slot array using
 * the include table and id table, and three nested bindings go to the base class. Every lifecycle
 * call is forwarded to all three nested bindings in the order header, footer, content, after the
 * local dirty flag is handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class NseOnBoardProfileBinding extends
		ThreeItemBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;
    static {
        // Slot 0 hosts the empty-state include at slot 6, slot 1 the loading include at slot 5,
        // and slot 2 the toolbar include at slot 4; the constructor casts 5, 4 and 6 to
        // LoaderBinding, BaseBinding and HeaderBinding3.
        includedLayouts = new 	ViewDataBinding.IncludedLayouts(10);
        String[] includes0 = { "content_no_inv_profile"};
        includedLayouts.setIncludes(0, includes0,new int[] { 6}, new int[]{ R.layout.content_no_inv_profile});
        String[] includes1 = { "content_loading_for_pagination"};
        includedLayouts.setIncludes(1, includes1,new int[] { 5}, new int[]{ R.layout.content_loading_for_pagination});
        String[] includes2 = { "content_nse_profile_tool_bar"};
        includedLayouts.setIncludes(2, includes2,new int[] { 4}, new int[]{ R.layout.content_nse_profile_tool_bar});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put( R.id.shimmer_view_container_on_board_nse_profile, 7 );
        viewIdToIndex.put( R.id.tvInstruction1, 8 );
        viewIdToIndex.put( R.id.rv_on_board_nse_profile, 9 );
    }

    public long dirtyFlags 	= -1L;

    public NseOnBoardProfileBinding( View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this( bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,includedLayouts,viewIdToIndex));
    }

    private NseOnBoardProfileBinding( androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        super( bindingComponent, root
                , (LoaderBinding) views[5]
                , (BaseBinding) views[4]
                , (HeaderBinding3) views[6]);
        // views the base class does not keep are still type-checked
        RecyclerView rvOnBoardNseProfile = (RecyclerView) views[9];
        ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) views[7];
        TextView tvInstruction1 = (TextView) views[8];

        // Each nested binding is linked to this container before invalidateAll, so their rebind
        // requests route through it; the null checks skip an include that produced no binding.
        if (this.footerItem != null) { this.footerItem.mContainingBinding = this;}
        if (this.headerItem != null) { this.headerItem.mContainingBinding = this;}
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) views[0])
                .setTag( null );
        ((android.widget.LinearLayout) views[1])
                .setTag( null );
        ((com.google.android.material.appbar.AppBarLayout) views[2])
                .setTag( null );
        ((android.widget.LinearLayout) views[3])
                .setTag( null );
        if (this.contentItem != null) { this.contentItem.mContainingBinding = this;}
        root.setTag( R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Nested passes run after the local flag is cleared and outside the lock.
        headerItem.executePendingBindings();
        footerItem.executePendingBindings();
        contentItem.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first nested binding with pending work; only if all three are clean
        // does this return false.
        if (headerItem.hasPendingBindings()) {
            return true;
        }
        if (footerItem.hasPendingBindings()) {
            return true;
        }
        if (contentItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The local flag is set first, then all three includes are invalidated before one
            // rebind is requested for this binding.
            dirtyFlags = 8;
        }
        headerItem.invalidateAll();
        footerItem.invalidateAll();
        contentItem.invalidateAll();
        requestRebind();
    }
}
