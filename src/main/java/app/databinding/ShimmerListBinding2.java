/*
 * Holds the views of a list screen that shows a shimmer placeholder, a content container, a list
 * and an empty-state container with an icon. The static inflate builds it from the frag_mysip
 * layout through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class ShimmerListBinding2 extends ViewDataBinding {

    /**
     * A constant 0 that is assigned in the static block rather than inline; nothing in this class
     * reads it.
     */
    public static final int ZERO;

    public final LinearLayout contentContainer;
    public final RecyclerView listView;
    public final ShimmerFrameLayout shimmerLayout;
    public final RelativeLayout emptyContainer;
    public final ImageView iconView;

    static {
        ZERO = 0;
    }

    public ShimmerListBinding2(Object bindingComponent, View root,
                               LinearLayout contentContainer,
                               RecyclerView listView,
                               ShimmerFrameLayout shimmerLayout,
                               RelativeLayout emptyContainer,
                               ImageView iconView) {
        super(0, root, bindingComponent);
        this.contentContainer = contentContainer;
        this.listView = listView;
        this.shimmerLayout = shimmerLayout;
        this.emptyContainer = emptyContainer;
        this.iconView = iconView;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root has no parent layout
     * params. The caller must add getRoot() to a container itself.
     */
    public static ShimmerListBinding2 inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.frag_mysip, null, false, null);
    }
}
