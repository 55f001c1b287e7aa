/*
 * Holds the views of the frag_share_bonds layout: a swipe-to-refresh list with a shimmer
 * placeholder, a button and a no-data block. The constructor stores each passed view and stores
 * several again under second names. It looks up three progress views by ID in the root instead of
 * taking them as arguments. inflate builds the tree and this binding in one call.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class RefreshListBinding extends ViewDataBinding {

    public final MaterialButton buttonMain;
    public final LinearLayout layoutBottom;
    public final LinearLayout layoutMiddle;
    public final LinearLayout layoutTop;
    public final RecyclerView recyclerMain;
    public final RelativeLayout relativeRoot;
    public final ShimmerFrameLayout shimmerMain;
    public final SwipeRefreshLayout swipeRefresh;
    public final View viewDivider;

    // The same views under the names the FD transactions list uses, and its two progress bars.
    public final MaterialButton addBtn;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout pullToRefresh;
    public final ShimmerFrameLayout shimmer;
    public final LinearLayout noDataFoundLay;
    public final View statusTitle;
    public final View linProgress;
    public final View recyclerViewProgress;
    public final LinearLayout filterButton;
    /** The loading indicator the transaction list's error replies hide. */
    public final lorvabex.utils.indicator.AVLoadingIndicatorView progressBar;
    /** The no-data block under the name the delete reply (RemoveItemResponseHandler) shows. */
    public final LinearLayout tvEmpty;

  public RefreshListBinding(Object _bindingComponent, View root
            , LinearLayout layoutTop, LinearLayout layoutMiddle, LinearLayout layoutBottom, MaterialButton buttonMain, RecyclerView recyclerMain, ShimmerFrameLayout shimmerMain, RelativeLayout relativeRoot, SwipeRefreshLayout swipeRefresh, View viewDivider
) {
    super(0, root, _bindingComponent);
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.buttonMain = buttonMain;
        this.recyclerMain = recyclerMain;
        this.shimmerMain = shimmerMain;
        this.relativeRoot = relativeRoot;
        this.swipeRefresh = swipeRefresh;
        this.viewDivider = viewDivider;
        // These aliases share objects: addBtn is buttonMain, filterButton is layoutMiddle, and
        // both noDataFoundLay and tvEmpty are layoutBottom, so showing one shows the others.
        this.addBtn = buttonMain;
        this.filterButton = layoutMiddle;
        this.recyclerView = recyclerMain;
        this.pullToRefresh = swipeRefresh;
        this.shimmer = shimmerMain;
        this.noDataFoundLay = layoutBottom;
        this.tvEmpty = layoutBottom;
        // statusTitle is the same plain View as viewDivider.
        this.statusTitle = viewDivider;
        // findViewById searches the root's whole tree and returns null when no view has the ID, so
        // these three fields may be null.
        this.linProgress = root.findViewById(com.selvevik.mobile.app.R.id.linProgress);
        this.recyclerViewProgress = root.findViewById(com.selvevik.mobile.app.R.id.recyclerViewProgress);
        // The result is cast to AVLoadingIndicatorView on assignment, so a view of another type
        // with this ID throws ClassCastException while the binding is built.
        this.progressBar = root.findViewById(com.selvevik.mobile.app.R.id.progressBar);
  }

  public static final int NO_ID = 0;

    public static RefreshListBinding inflate(LayoutInflater inflater) {
        // Returns a detached root with no binding component; the caller attaches it.
        return inflateInternal(inflater, R.layout.frag_share_bonds, null, false, null);
    }
}
