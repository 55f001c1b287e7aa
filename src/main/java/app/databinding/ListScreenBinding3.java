/*
 * Abstract base for a list-screen binding. It holds final references to the app bar, action
 * button, RecyclerView, container, shimmer placeholder and title, plus the nested binding of an
 * included loader header. Subclasses find these views and pass them in once through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ListScreenBinding3 extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final Button actionButton;

    public final RecyclerView recyclerView;

    public final RelativeLayout container;

    public final ShimmerFrameLayout shimmerView;

    /**
     * This is a nested binding rather than a view, so the included layout's own views are reached
     * through it.
     */
    public final LoaderHeaderBinding includedToolbar;

    public final TextView titleView;

    public ListScreenBinding3(
        Object _bindingComponent,
        View _root,
        AppBarLayout appBar,
        Button actionButton,
        RecyclerView recyclerView,
        RelativeLayout container,
        ShimmerFrameLayout shimmerView,
        LoaderHeaderBinding includedToolbar,
        TextView titleView
    ) {
        super(1, _root, _bindingComponent);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.container = container;
        this.shimmerView = shimmerView;
        this.includedToolbar = includedToolbar;
        this.titleView = titleView;
    }
}
