/*
 * Binds a scheme list screen made of a toolbar, a shimmer placeholder and a recycler view.
 * mapBindings fills five slots, the root coordinator and a linear layout by tag and three views by
 * id; only the recycler and shimmer go to the superclass. The constructor clears both tagged
 * views, registers itself and invalidates, and executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;

public final class SchemeListBinding extends ShimmerRecyclerBinding  {

    public static final  SparseIntArray VIEWS_BY_ID;

    static {
        // Ids start at slot 2 because slots 0 and 1 are the two tagged layouts.
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.toolbar, 2);
        VIEWS_BY_ID.put(R.id.shimmer_view_container_top_scheme, 3);
        VIEWS_BY_ID.put(R.id.rv_scheme, 4);
    }

    public SchemeListBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: two tagged views plus three ids; null means there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_BY_ID));
    }
    private SchemeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler in slot 4 is passed before the shimmer in slot 3 to match the superclass
        // parameters.
        super(bindingComponent, root
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
                );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending rebind flags; all bits set until the first bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
