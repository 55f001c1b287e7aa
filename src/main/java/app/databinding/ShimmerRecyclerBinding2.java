/*
 * Holds the views of a screen with a header and a footer layout, three RecyclerViews and a shimmer
 * placeholder, and inflates them from frag_goal_tab_mapped. It has no variables, so all content is
 * supplied by the code holding the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class ShimmerRecyclerBinding2 extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final LinearLayout llHeader;

  public final LinearLayout llfooter;

  public final RecyclerView rvNav;

  public final RecyclerView rvRecent;

  public final RecyclerView rvViewAll;

  public final ShimmerFrameLayout shimmerViewContainer;

  static {
    DEFAULT_VALUE = 0;
  }

  public ShimmerRecyclerBinding2(Object _bindingComponent, View _root,
      LinearLayout llHeader, LinearLayout llfooter, RecyclerView rvNav, RecyclerView rvRecent,
      RecyclerView rvViewAll, ShimmerFrameLayout shimmerViewContainer) {
    super(0, _root, _bindingComponent);
    this.llHeader = llHeader;
    this.llfooter = llfooter;
    this.rvNav = rvNav;
    this.rvRecent = rvRecent;
    this.rvViewAll = rvViewAll;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  public static ShimmerRecyclerBinding2 inflate(LayoutInflater inflater) {
    // Inflated without a parent and not attached, so the root's layout_ attributes are dropped and
    // the caller must add it to a container.
    return inflateInternal(inflater, R.layout.frag_goal_tab_mapped, null, false, null);
  }
}
