/*
 * Holds a shimmer placeholder, two lists and a container, each also exposed under a second field
 * name, so different screens can use their own names for the same views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding7 extends ViewDataBinding {
  public static final int defaultId = 0;

  public final LinearLayout linearContainer;
  public final RecyclerView recyclerViewFirst;
  public final RecyclerView recyclerViewSecond;
  public final ShimmerFrameLayout shimmerContainer;
  // The shimmer under the name the share-and-bond section uses.
  public final ShimmerFrameLayout shimmerLayout;
  // The shimmer, the two report lists and the no-data block under the names the capital-gain
  // page's loading step uses.
  public final ShimmerFrameLayout loadingView;
  public final RecyclerView contentView;
  public final RecyclerView summaryView;
  public final LinearLayout emptyView;

  public ShimmerListBinding7(Object component, View root,
      LinearLayout linearContainer, RecyclerView recyclerViewFirst,
      RecyclerView recyclerViewSecond, ShimmerFrameLayout shimmerContainer) {
    super(0, root, component);
    this.linearContainer = linearContainer;
    this.recyclerViewFirst = recyclerViewFirst;
    this.recyclerViewSecond = recyclerViewSecond;
    this.shimmerContainer = shimmerContainer;
    // Each alias is the same object as its source parameter, so showing or hiding any one of
    // shimmerContainer, shimmerLayout or loadingView changes the same view.
    this.shimmerLayout = shimmerContainer;
    this.loadingView = shimmerContainer;
    this.contentView = recyclerViewFirst;
    this.summaryView = recyclerViewSecond;
    // emptyView is linearContainer, so the no-data block and the container are one LinearLayout.
    this.emptyView = linearContainer;
  }
}
