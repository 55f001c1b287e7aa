package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for the NSE on-board profile layout. It holds three included bindings, which take slots
 * 4, 5 and 6.
 */
public final class NseOnBoardProfileBinding extends
		ThreeItemBinding  {

    public static final ViewDataBinding.c_2 includedLayouts;
    public static final SparseIntArray viewIdToIndex;
    static {
        // The 10 matches the views array size. Each a call records which slot an included layout
        // occupies, along with that layout's resource.
        includedLayouts = new 	ViewDataBinding.c_2(10);
        String[] includes0 = { "content_no_inv_profile"};
        // The first argument is the index of the parent view that holds the include. Here it is 0,
        // the root. The include itself takes slot 6.
        includedLayouts.a(0, new int[] { 6}
                ,new int[]{ R.layout.content_no_inv_profile} , includes0);
        String[] includes1 = { "content_loading_for_pagination"};
        includedLayouts.a(1, new int[] { 5}
                ,new int[]{ R.layout.content_loading_for_pagination} , includes1);
        String[] includes2 = { "content_nse_profile_tool_bar"};
        includedLayouts.a(2, new int[] { 4}
                ,new int[]{ R.layout.content_nse_profile_tool_bar} , includes2);
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put( R.id.shimmer_view_container_on_board_nse_profile, 7 );
        viewIdToIndex.put( R.id.tvInstruction1, 8 );
        viewIdToIndex.put( R.id.rv_on_board_nse_profile, 9 );
    }

    public long dirtyFlags 	= -1L;

    public NseOnBoardProfileBinding( View root, androidx.databinding.b_2 bindingComponent) {
        // Passing includedLayouts makes c0 fill slots 4 to 6 with child bindings rather than plain
        // views.
        this( bindingComponent, root, ViewDataBinding.c0(bindingComponent, root, 10,includedLayouts,viewIdToIndex));
    }

    private NseOnBoardProfileBinding( androidx.databinding.b_2 bindingComponent, View root, Object[] views) {
        super( bindingComponent, root
                , (ContentLoadingForPaginationBinding) views[5]
                , (ContentNseProfileToolBarBinding) views[4]
                , (ContentNoInvProfileBinding) views[6]);
        // views the base class does not keep are still type-checked
        RecyclerView rvOnBoardNseProfile = (RecyclerView) views[9];
        ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) views[7];
        TextView tvInstruction1 = (TextView) views[8];

        // Each child's h0 points back to this binding. The null checks cover includes that were
        // not inflated.
        if (this.footerItem != null) { this.footerItem.h0 = this;}
        if (this.headerItem != null) { this.headerItem.h0 = this;}
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) views[0])
                .setTag( null );
        ((android.widget.LinearLayout) views[1])
                .setTag( null );
        ((com.google.android.material.appbar.AppBarLayout) views[2])
                .setTag( null );
        ((android.widget.LinearLayout) views[3])
                .setTag( null );
        if (this.contentItem != null) { this.contentItem.h0 = this;}
        root.setTag( R.id.dataBinding,this);
        a0();
    }

    @Override
    public final void V() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Clearing also propagates to every included binding. Unlike the constructor, this assumes
        // all three are non-null.
        headerItem.W();
        footerItem.W();
        contentItem.W();
    }

    @Override
    public final boolean Y() {
        // Only this binding's own flag is read under the lock. The child checks run outside it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Any dirty child makes the whole binding dirty. The checks stop at the first dirty child.
        if (headerItem.Y()) {
            return true;
        }
        if (footerItem.Y()) {
            return true;
        }
        if (contentItem.Y()) {
            return true;
        }
        return false;
    }

    @Override
    public final void a0() {
        synchronized(this) {
            // Bit value 8 is this binding's own flag. The children are marked dirty separately
            // below.
            dirtyFlags = 8;
        }
        headerItem.a0();
        footerItem.a0();
        contentItem.a0();
        // The rebind is requested after the children have been marked.
        d0();
    }
}
