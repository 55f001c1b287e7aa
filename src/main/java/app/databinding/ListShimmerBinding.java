/*
 * Abstract holder for a list screen made of a shimmer placeholder, a RecyclerView and three
 * included layouts. Each included layout is kept as its own binding, so callers reach its views
 * through that binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ListShimmerBinding extends ViewDataBinding {

    public final SearchBinding includedFooter;
    public final HeaderBinding3 includedHeader;
    public final LoaderBinding includedEmpty;
    public final RecyclerView rvOnBoardBseProfile;
    public final ShimmerFrameLayout shimmerMain;

    public ListShimmerBinding(Object _bindingComponent, View root
            , HeaderBinding3 includedHeader, SearchBinding includedFooter, LoaderBinding includedEmpty, RecyclerView rvOnBoardBseProfile, ShimmerFrameLayout shimmerMain
) {
    super(3, root, _bindingComponent);
        this.includedHeader = includedHeader;
        this.includedFooter = includedFooter;
        this.includedEmpty = includedEmpty;
        this.rvOnBoardBseProfile = rvOnBoardBseProfile;
        this.shimmerMain = shimmerMain;
  }

}
