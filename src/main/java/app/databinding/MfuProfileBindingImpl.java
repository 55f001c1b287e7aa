/*
 * Binds a profile list screen built from three embedded layouts: content_mfu_profile_tool_bar,
 * content_loading_for_pagination and content_no_inv_profile. INCLUDES places them into a 10-slot
 * array alongside the views found through VIEW_IDS. The constructor passes the three child
 * bindings to the parent, links each back to this binding and clears the tags on the four
 * container views. invalidateAll and executeBindings cascade to all three children, and a pending
 * check consults them when the own flag is clear.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class MfuProfileBindingImpl extends IncludedLayoutsBinding  {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new IncludedLayouts(10);
        // Each call names the container slot first: the CoordinatorLayout root (0) holds the
        // layout bound at slot 6, the LinearLayout at 1 holds slot 5, and the AppBarLayout at 2
        // holds slot 4. Those three slots are the child bindings cast in the constructor.
        INCLUDES.setIncludes(0,
            new String[] {"content_no_inv_profile"},
            new int[] {6},
            new int[] {com.selvevik.mobile.app.R.layout.content_no_inv_profile});
        INCLUDES.setIncludes(1,
            new String[] {"content_loading_for_pagination"},
            new int[] {5},
            new int[] {com.selvevik.mobile.app.R.layout.content_loading_for_pagination});
        INCLUDES.setIncludes(2,
            new String[] {"content_mfu_profile_tool_bar"},
            new int[] {4},
            new int[] {com.selvevik.mobile.app.R.layout.content_mfu_profile_tool_bar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.shimmer_view_container_fact_mfu_profile, 7);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.tvInstruction, 8);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.rv_fact_mfu_profile, 9);
    }

    public MfuProfileBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }
    private MfuProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LoaderBinding) bindings[5]
            , (PlainBinding) bindings[4]
            , (HeaderBinding3) bindings[6]
            );
        // the included layouts report to this binding as their container
        if (this.footerBinding != null) {
            this.footerBinding.mContainingBinding = this;
        }
        if (this.headerBinding != null) {
            this.headerBinding.mContainingBinding = this;
        }
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        ((com.google.android.material.appbar.AppBarLayout) bindings[2]).setTag(null);
        ((android.widget.LinearLayout) bindings[3]).setTag(null);
        // This third link comes after the tag clearing, but all three children are linked before
        // invalidateAll below cascades into them.
        if (this.summaryBinding != null) {
            this.summaryBinding.mContainingBinding = this;
        }
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A nonzero value marks this binding itself as pending; the children keep flags of
                // their own.
                mDirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        summaryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first pending source, so later children are not queried once one reports
        // true.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (summaryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        headerBinding.executePendingBindings();
        footerBinding.executePendingBindings();
        summaryBinding.executePendingBindings();
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
