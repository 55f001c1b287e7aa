/*
 * Holds a list and its shimmer placeholder as public final fields set once by the constructor,
 * leaving binding work to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerRecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerRecyclerBinding(Object component, View view, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout) {
        super(0, view, component);
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }
}
