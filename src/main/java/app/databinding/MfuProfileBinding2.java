/*
 * Binds a screen with a coordinator root, an app bar and a list, plus three included layouts whose
 * bindings become children of this one. includedLayouts tells mapBindings which layout sits in
 * which slot. The constructor hands slots 4, 5 and 6 to the superclass and links each child back
 * here. executeBindings, hasPendingBindings and invalidateAll each act on this binding's
 * dirtyFlags first, then on all three children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class MfuProfileBinding2 extends IncludedLayoutsBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // The size 10 matches the slot count passed to mapBindings. Each setIncludes call names
        // the parent slot first and the child's slot second. For example, the toolbar layout
        // inside slot 2 lands in slot 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        
        //Include Layouts
        includedLayouts.setIncludes(0, new String[]{"content_no_inv_profile"}, new int[]{6}, new int[]{R.layout.content_no_inv_profile});
        includedLayouts.setIncludes(1, new String[]{"content_loading_for_pagination"}, new int[]{5}, new int[]{R.layout.content_loading_for_pagination});
        includedLayouts.setIncludes(2, new String[]{"content_mfu_profile_tool_bar"}, new int[]{4}, new int[]{R.layout.content_mfu_profile_tool_bar});
        
        //ViewIds
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.shimmer_view_container_top_mfu_profile, 7);
        viewIdMap.put(R.id.tvInstruction, 8);
        viewIdMap.put(R.id.rv_top_mfu_profile, 9);
        
    }
    
    public long dirtyFlags = -1L;

    public MfuProfileBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private MfuProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (pagination loader), slot 4 (toolbar) and slot 6 (content_no_inv_profile) are
        // passed in that order. The superclass decides which field each one fills.
        super(bindingComponent, root, (LoaderBinding) bindings[5], (PlainBinding) bindings[4], (HeaderBinding3) bindings[6]);
    
        final RecyclerView recyclerView = (RecyclerView) bindings[9];
        final ShimmerFrameLayout shimmerViewContainerTopMfuProfile = (ShimmerFrameLayout) bindings[7];
        final TextView tvInstruction = (TextView) bindings[8];
    
    
        // Setting mContainingBinding makes a child send its rebind requests to this binding
        // instead of scheduling its own.
        if (headerBinding != null) {
            headerBinding.mContainingBinding = this;
        }
        if (footerBinding != null) {
            footerBinding.mContainingBinding = this;
        }
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        final LinearLayout linearLayout = (LinearLayout) bindings[1];
        linearLayout.setTag(null);
        final AppBarLayout appbarLayout = (AppBarLayout) bindings[2];
        appbarLayout.setTag(null);
        final LinearLayout linearLayout2 = (LinearLayout) bindings[3];
        linearLayout2.setTag(null);
        if (summaryBinding != null) {
            summaryBinding.mContainingBinding = this;
        }
        
        root.setTag(R.id.dataBinding, this);
        // invalidateAll runs here and calls all three children without a null check. The layout
        // must therefore contain all three includes for construction to finish.
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // The children run after this binding's flags are cleared, in the order footer, header,
        // summary.
        footerBinding.executePendingBindings();
        headerBinding.executePendingBindings();
        summaryBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first child that still has pending work; later children are not asked.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (summaryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
       synchronized(this) {
            dirtyFlags = 8L;
        }
        // Each child's invalidateAll forwards its rebind request here through mContainingBinding.
        // The requestRebind below then schedules one pass for this binding.
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        summaryBinding.invalidateAll();
        requestRebind();
    }

}
