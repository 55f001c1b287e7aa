/*
 * Holds the views of a pull-to-refresh list screen, with a shimmer placeholder, two containers, an
 * empty-state layout and a message text. The constructor also copies four of these references into
 * alias fields under the names the CAS list code uses. The static inflate builds it from the
 * frag_cas_list layout, passing the caller's parent and attach flag straight through.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selvevik.mobile.app.R;

public abstract class ShimmerRefreshBinding extends ViewDataBinding {

    public static final int ZERO;

    public final RecyclerView listView;
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    public final ShimmerFrameLayout shimmerLayout;
    public final RelativeLayout emptyContainer;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView messageText;
    // The same views under the names the CAS uploads list (CasListFragment's Java helpers) uses.
    public final RecyclerView casList;
    public final LinearLayout linerNoData;
    public final ShimmerFrameLayout shimmerViewContainer;
    public final SwipeRefreshLayout rootLayout;

    static {
        ZERO = 0;
    }

    public ShimmerRefreshBinding(Object bindingComponent, View root,
                                 RecyclerView listView,
                                 LinearLayout firstContainer,
                                 LinearLayout secondContainer,
                                 ShimmerFrameLayout shimmerLayout,
                                 RelativeLayout emptyContainer,
                                 SwipeRefreshLayout refreshLayout,
                                 TextView messageText) {
        super(0, root, bindingComponent);
        this.listView = listView;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.shimmerLayout = shimmerLayout;
        this.emptyContainer = emptyContainer;
        this.refreshLayout = refreshLayout;
        this.messageText = messageText;
        // Each alias is the same object as its source field. Note that linerNoData takes
        // secondContainer, not firstContainer, so code that shows or hides the no-data view
        // through linerNoData is acting on secondContainer.
        this.casList = listView;
        this.linerNoData = secondContainer;
        this.shimmerViewContainer = shimmerLayout;
        this.rootLayout = refreshLayout;
    }

    /**
     * A non-null root gives the inflated views correct layout params even when attachToRoot is
     * false. With attachToRoot true the root must be non-null, and the views are added to it
     * during inflation.
     */
    public static ShimmerRefreshBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.frag_cas_list, root, attachToRoot, null);
    }
}
