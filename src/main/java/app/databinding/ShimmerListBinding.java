/*
 * Typed holder for a list screen inflated from R.layout.frag_my_meeting_notes. It holds three
 * linear layouts, a header and a state layout, a RecyclerView, a shimmer container and a
 * swipe-refresh layout. The constructor only stores the views it receives, and inflate builds the
 * tree with no parent and returns the binding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract   class ShimmerListBinding extends ViewDataBinding{
    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant and
     * other classes read 0 at run time instead of inlining it.
     */
    public static final int DEFAULT_VALUE;
    public final android.widget.LinearLayout firstLayout;
    public final android.widget.LinearLayout secondLayout;
    public final android.widget.LinearLayout thirdLayout;
    // views
    public final android.widget.RelativeLayout headerLayout;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public final android.widget.RelativeLayout stateLayout;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout toolbarDividerLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public ShimmerListBinding(java.lang.Object _bindingComponent, android.view.View _root
            , android.widget.LinearLayout firstLayout
            , android.widget.LinearLayout secondLayout
            , android.widget.LinearLayout thirdLayout
            , android.widget.RelativeLayout headerLayout
            , androidx.recyclerview.widget.RecyclerView listView
            , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
            , android.widget.RelativeLayout stateLayout
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout toolbarDividerLayout
    ) {
        // Passes 0 to the base, as the other bindings here with no included binding do.
        super(0, _root, _bindingComponent);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.headerLayout = headerLayout;
        this.listView = listView;
        this.shimmerLayout = shimmerLayout;
        this.stateLayout = stateLayout;
        this.toolbarDividerLayout = toolbarDividerLayout;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root has no parent-derived
     * layout params and the caller must add it to a container itself.
     */
    public static ShimmerListBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.frag_my_meeting_notes, null, false, null);
    }
}
