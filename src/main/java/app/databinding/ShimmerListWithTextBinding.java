package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/** VIEW: Layout-bound view class that owns the widgets used by the layout resource. */
public abstract class ShimmerListWithTextBinding extends ViewDataBinding {

    /** WIDGETS: View references for the widgets consumed by the layout binding. */
    public final LoaderBinding headerLayout;
    public final ImageView backIcon;
    public final RecyclerView itemList;
    public final ShimmerFrameLayout loadingShimmer;
    public final TextView emptyText;

    /**
     * headerLayout is a nested binding, not a view. That matches the first super argument being 1,
     * as in the other classes that hold an included binding.
     */
    public ShimmerListWithTextBinding(Object component, View root, LoaderBinding headerLayout, ImageView backIcon,
                                      RecyclerView itemList, ShimmerFrameLayout loadingShimmer, TextView emptyText) {
        // The views are assigned only after the superclass constructor returns.
        super(1, root, component);
        this.headerLayout = headerLayout;
        this.backIcon = backIcon;
        this.itemList = itemList;
        this.loadingShimmer = loadingShimmer;
        this.emptyText = emptyText;
    }
}
