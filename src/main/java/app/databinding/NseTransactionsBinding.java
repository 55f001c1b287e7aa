/*
 * Binds a transactions screen built from two included layouts, a content layout and a toolbar. The
 * constructor maps seven slots, passes the two child bindings to the superclass, and also keeps
 * them in typed fields; it then links them to itself and marks everything dirty. Invalidate, the
 * pending check and execution each act on the binding's own flag first, then on the toolbar child,
 * then on the content child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class NseTransactionsBinding extends DualItemBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public NseTransactionsBinding(View root, DataBindingComponent component) {
        // Seven slots: 0 to 3 are the root and layout views, 4 and 5 are the included bindings,
        // and 6 is the shimmer container.
        this(root, component, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    /** The two included bindings under their binding types; the superclass holds them as objects. */
    private final PlainBinding2 leftItem;
    private final HeaderBinding rightItem;

    private NseTransactionsBinding(View root, DataBindingComponent component, Object[] bindingComponents) {
        super(component, root, 2
                , (PlainBinding2) bindingComponents[5]
                , (HeaderBinding) bindingComponents[4]
        );
        // Holds the same slot objects that were given to the superclass, cast again so the methods
        // below can call binding methods on them.
        this.leftItem = (PlainBinding2) bindingComponents[5];
        this.rightItem = (HeaderBinding) bindingComponents[4];
        this.mDirtyFlags = -1L;

        // Links each child to this binding so that the child's rebind requests go through this
        // one.
        if (this.leftItem != null) {
            this.leftItem.mContainingBinding = this;
        }
        if (this.rightItem != null) {
            this.rightItem.mContainingBinding = this;
        }
        ((CoordinatorLayout) bindingComponents[0]).setTag(null);
        ((LinearLayout) bindingComponents[1]).setTag(null);
        ((AppBarLayout) bindingComponents[2]).setTag(null);
        ((LinearLayout) bindingComponents[3]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the children run, so an invalidate that arrives during their work is
            // not lost.
            this.mDirtyFlags = 0L;
        }
        this.rightItem.executePendingBindings();
        this.leftItem.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.rightItem.hasPendingBindings()) {
            return true;
        }
        if (this.leftItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is bit 2; it is set before the children are invalidated and before the rebind is
            // requested.
            this.mDirtyFlags = 4L;
        }
        this.rightItem.invalidateAll();
        this.leftItem.invalidateAll();
        this.requestRebind();
    }

    // slots of the included layouts and of the views with ids
    static {
        sIncludes = new IncludedLayouts( 7);
        // The layout in slot 1 includes the content layout, whose binding fills slot 5 and becomes
        // leftItem.
        sIncludes.setIncludes(1,
                new String[]{"content_nse_transaction"},
                new int[]{5},
                new int[]{R.layout.content_nse_transaction});
        // The app bar in slot 2 includes the toolbar layout, which is bound in slot 4 and becomes
        // rightItem.
        sIncludes.setIncludes(2, new String[]{"content_tool_bar_transactions"}, new int[]{4}, new int[]{R.layout.content_tool_bar_transactions});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_view_container_nfo_nse_profile, 6);
    }
}
