/*
 * Base binding for a list layout with a header view, two linear sections, a recycler view, a
 * shimmer placeholder and two text views; the constructor only stores them and declares zero
 * observed local fields. The static inflate builds a binding from the content_add_new_goal layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class ShimmerListBinding5 extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final View headerView;

    public final LinearLayout linearTop;

    public final LinearLayout linearBottom;

    public final RecyclerView recyclerView;

    public final ShimmerFrameLayout shimmerLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public ShimmerListBinding5(Object _bindingComponent, View _root,
                               View headerView, LinearLayout linearTop, LinearLayout linearBottom,
                               RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout,
                               TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.headerView = headerView;
        this.linearTop = linearTop;
        this.linearBottom = linearBottom;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ShimmerListBinding5 inflate(LayoutInflater inflater) {
        // A null parent with false for attach means the root is neither added to a container nor
        // given layout params from one; the null component selects the default binding component.
        return inflateInternal(inflater, R.layout.content_add_new_goal, null, false, null);
    }
}
