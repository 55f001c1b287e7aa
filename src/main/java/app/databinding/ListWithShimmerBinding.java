/*
 * Binds a list screen made of a shimmer placeholder, two RecyclerViews and a no-data block with a
 * text line. viewsWithIds fills slots 2 to 6 of a 7-slot array, and the constructor passes four of
 * them to ShimmerListBinding7. The two unlisted slots, 0 and 1, get their tags cleared. There are
 * no bound expressions, so the dirty flag only records whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ListWithShimmerBinding extends ShimmerListBinding7 {

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.selvevik.mobile.app.R.id.shimmerViewContainer, 2);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.recycleViewBelow2024, 3);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.linerNoData, 4);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.tvNothing, 5);
        viewsWithIds.put(com.selvevik.mobile.app.R.id.recycleViewAbove2024, 6);
    }

    public ListWithShimmerBinding(View root, androidx.databinding.DataBindingComponent component) {
        // 7 slots cover index 0 through the highest listed index, 6.
        this(root, component, ViewDataBinding.mapBindings(component, root, 7, null, viewsWithIds));
    }

    // bindings holds the views of the layout, mapped once by their index
    private ListWithShimmerBinding(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // The arguments follow the base constructor's parameters rather than slot order: slots 4,
        // 6, 3, then 2.
        super(component,
                root,
                LinearLayout.class.cast(/* 4 */ bindings[4]),
                RecyclerView.class.cast(/* 6 */ bindings[6]),
                RecyclerView.class.cast(/* 3 */ bindings[3]),
                ShimmerFrameLayout.class.cast(/* 2 */ bindings[2])
        );
        // mapped and type-checked, but not kept by the base binding
        TextView nothingText = TextView.class.cast(/* 5 */ bindings[5]);
        LinearLayout.class.cast(/* 0 */ bindings[0]).setTag(null);
        LinearLayout.class.cast(/* 1 */ bindings[1]).setTag(null);
        // Lets a later lookup by the root view find this binding, after which invalidateAll sets
        // the flag to 1 and schedules a rebind.
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
