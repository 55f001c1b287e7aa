/*
 * Holds a list screen's views as an abstract ViewDataBinding: an app bar, two included bindings of
 * different types, left, right and bottom LinearLayout containers, a RecyclerView and a shimmer
 * placeholder. Each is stored once in a public final field, with no aliases.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ShimmerListBinding6 extends ViewDataBinding {

    public final AppBarLayout appBar;
    /**
     * An included layout's binding, not a view; toolbarInclude2 is a separate one of type
     * LoaderHeaderBinding.
     */
    public final SpecialMessageBinding toolbarInclude;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerContainer;
    public final LinearLayout bottomContainer;
    public final LoaderHeaderBinding toolbarInclude2;

    public ShimmerListBinding6(Object bindingComponent, View view, AppBarLayout appBar, SpecialMessageBinding toolbarInclude, LinearLayout leftContainer, LinearLayout rightContainer, RecyclerView recyclerView, ShimmerFrameLayout shimmerContainer, LinearLayout bottomContainer, LoaderHeaderBinding toolbarInclude2) {
        super(2, view, bindingComponent);
        this.appBar = appBar;
        this.toolbarInclude = toolbarInclude;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.recyclerView = recyclerView;
        this.shimmerContainer = shimmerContainer;
        this.bottomContainer = bottomContainer;
        this.toolbarInclude2 = toolbarInclude2;
    }
}
