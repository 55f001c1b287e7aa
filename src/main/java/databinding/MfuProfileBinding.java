package databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding.HeaderBinding3;
import app.databinding.LoaderBinding;
import app.databinding.SearchBinding;
import app.databinding.ShimmerRecyclerBinding3;

/**
 * The MFU profile list's binding (activity_choose_on_board_mfu_profile) under the names its reply
 * handlers give the parts, the same as the BSE profile list's: the empty state (includedHeader),
 * the load-more row (includedEmpty), the toolbar (includedFooter), the list and its shimmer.
 */
public abstract class MfuProfileBinding extends ShimmerRecyclerBinding3 {
    public final HeaderBinding3 includedHeader;
    public final LoaderBinding includedEmpty;
    public final SearchBinding includedFooter;
    public final RecyclerView rvOnBoardMfuProfile;
    public final ShimmerFrameLayout shimmerMain;

    public MfuProfileBinding(Object bindingComponent, View root, HeaderBinding3 toolbarInclude, LoaderBinding headerInclude,
            SearchBinding footerInclude, RecyclerView recyclerView, ShimmerFrameLayout shimmerContainer) {
        super(bindingComponent, root, toolbarInclude, headerInclude, footerInclude, recyclerView, shimmerContainer);
        this.includedHeader = toolbarInclude;
        this.includedEmpty = headerInclude;
        this.includedFooter = footerInclude;
        this.rvOnBoardMfuProfile = recyclerView;
        this.shimmerMain = shimmerContainer;
    }
}
