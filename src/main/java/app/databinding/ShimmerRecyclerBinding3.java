/*
 * Abstract binding that holds three included-layout bindings, a recycler view and a shimmer
 * container as public final fields set once in its constructor; subclasses supply the views and
 * bindings, and this class only stores them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerRecyclerBinding3 extends ViewDataBinding {

    /**
     * The includes are stored as binding objects, so callers reach their views through each
     * binding's own fields.
     */
    public final HeaderBinding3 toolbarInclude;
    public final LoaderBinding headerInclude;
    public final SearchBinding footerInclude;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerContainer;

    public ShimmerRecyclerBinding3(Object bindingComponent, View root, HeaderBinding3 toolbarInclude, LoaderBinding headerInclude, SearchBinding footerInclude, RecyclerView recyclerView, ShimmerFrameLayout shimmerContainer) {
        super(3, root, bindingComponent);
        this.toolbarInclude = toolbarInclude;
        this.headerInclude = headerInclude;
        this.footerInclude = footerInclude;
        this.recyclerView = recyclerView;
        this.shimmerContainer = shimmerContainer;
    }

}
