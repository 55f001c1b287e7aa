/*
 * Concrete binding for a list screen with a toolbar, a shimmer placeholder, a recycler view and an
 * empty-state container. Construction maps the tree into ten slots, casts them and passes five
 * views up to ShimmerListBinding2. It then clears binding tags, tags the root with this binding
 * and marks it dirty. No variables are bound, so executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ListScreenBinding extends ShimmerListBinding2 {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    public ListScreenBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Ten slots, indices 0 to 9: slots 3 to 9 come from viewIds, while slots 0 to 2 have no id
        // entry and are filled from the views' binding tags.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private ListScreenBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order matters: R.id.recycleView maps to 8, so bindings[8] must be a RecyclerView,
        // and any cast throws ClassCastException at construction if the layout puts another view
        // type in that slot.
        super(bindingComponent, root, (LinearLayout) bindings[1], (RecyclerView) bindings[8], (ShimmerFrameLayout) bindings[9], (RelativeLayout) bindings[2], (ImageView) bindings[7]);
        LinearLayout contentLayout = (LinearLayout) bindings[1];
        ImageView leftIcon = (ImageView) bindings[4];
        ImageView rightIcon = (ImageView) bindings[6];
        RecyclerView recyclerView = (RecyclerView) bindings[8];
        RelativeLayout toolbarLayout = (RelativeLayout) bindings[3];
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[9];
        RelativeLayout emptyContainer = (RelativeLayout) bindings[2];
        ImageView loadingImage = (ImageView) bindings[7];
        TextView titleText = (TextView) bindings[5];
        this.contentContainer.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.emptyContainer.setTag(null);
        // Lets a later lookup on the root by R.id.dataBinding return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.relToolBar, 3);
        sparseIntArray.put(R.id.ivLeft, 4);
        sparseIntArray.put(R.id.tvTitle, 5);
        sparseIntArray.put(R.id.ivRight, 6);
        sparseIntArray.put(R.id.tvLoading, 7);
        sparseIntArray.put(R.id.recycleView, 8);
        sparseIntArray.put(R.id.shimmer_view_container, 9);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
