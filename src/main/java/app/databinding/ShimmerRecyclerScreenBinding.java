/*
 * Binds a list screen with a shimmer placeholder, a RecyclerView, an empty-state text and a create
 * button, under an app bar that holds an included toolbar. mapBindings fills ten slots using the
 * include table and the id table. The private constructor hands seven of those slots to
 * ListScreenBinding3. The included toolbar binding is invalidated, checked and executed together
 * with this binding's own dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ShimmerRecyclerScreenBinding extends ListScreenBinding3  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the AppBarLayout, contains the toolbar include; its binding goes to slot 3 and
        // is cast to LoaderHeaderBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            1,
            new String[] {"toolbar_on_boarding"},
            new int[] {3},
            new int[] {com.selvevik.mobile.app.R.layout.toolbar_on_boarding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_view_container, 4);
        sViewsWithIds.put(R.id.relMain, 5);
        sViewsWithIds.put(R.id.recycleView, 6);
        sViewsWithIds.put(R.id.tvNothing, 7);
        sViewsWithIds.put(R.id.relbuttom, 8);
        sViewsWithIds.put(R.id.btCreate, 9);
    }

    public ShimmerRecyclerScreenBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the base binding
    private ShimmerRecyclerScreenBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments come from slots 1, 9, 6, 5, 4, 3 and 7, in that order. Each cast must match
        // the view found at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, (AppBarLayout) bindings[1], (Button) bindings[9], (RecyclerView) bindings[6], (RelativeLayout) bindings[5], (ShimmerFrameLayout) bindings[4], (LoaderHeaderBinding) bindings[3], (TextView) bindings[7]);
        this.appBar.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        if (this.includedToolbar != null) {
            // Routes rebind requests from the toolbar binding up to this binding.
            this.includedToolbar.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the toolbar still has unbound changes, even if this binding's
        // own flag is clear.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        includedToolbar.executePendingBindings();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
