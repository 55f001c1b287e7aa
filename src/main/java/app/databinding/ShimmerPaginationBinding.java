/*
 * Binds a paginated list screen that has a shimmer placeholder and two included layouts. sIncludes
 * tells mapBindings which included layouts sit inside which parent slots, so their child bindings
 * land in slots 3 and 4. The constructor passes these child bindings, along with the RecyclerView
 * and ShimmerFrameLayout, to ShimmerListBinding4. Each invalidate, pending check and execute first
 * handles this binding's own flag and then repeats the call on both child bindings. The screen
 * therefore counts as up to date only when all three are.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerPaginationBinding extends ShimmerListBinding4 {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The size of 7 matches the slot count given to mapBindings.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    // The first argument is the parent's slot. The root (slot 0) holds content_no_inv_profile,
    // bound into slot 4; the LinearLayout in slot 1 holds content_loading_for_pagination, bound
    // into slot 3.
    sIncludes.setIncludes(0, 
      new String[] {"content_no_inv_profile"},
      new int[] {4},
      new int[] { com.selvevik.mobile.app.R.layout.content_no_inv_profile});
    sIncludes.setIncludes(1, 
      new String[] {"content_loading_for_pagination"},
      new int[] {3},
      new int[] { com.selvevik.mobile.app.R.layout.content_loading_for_pagination});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.shimmer_view_container_on_board_bse_profile, 5);
    sViewsWithIds.put(R.id.rv_on_board_bse_profile, 6);
  }

  public long mDirtyFlags = -1L;
  public ShimmerPaginationBinding(View root,  DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ShimmerPaginationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LoaderBinding) bindings[3]
      , (HeaderBinding3) bindings[4]
      , (RecyclerView) bindings[6]
      , (ShimmerFrameLayout) bindings[5]
      );
    // Registers each included binding as contained, so any rebind it requests is routed through
    // this binding instead of running on its own.
    setContainedBinding(this.loadingSection);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    ((LinearLayout) bindings[2]).setTag(null);
    setContainedBinding(this.toolbarSection);
    // set the root tag
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Uses the bit value 4 rather than 1. hasPendingBindings only tests for nonzero, so any
        // set bit marks a rebind as pending.
        mDirtyFlags = 4L;
    }
    loadingSection.invalidateAll();
    toolbarSection.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Children are checked after the binding's own flag, and one pending child is enough to return
    // true.
    if (loadingSection.hasPendingBindings()) {
        return true;
    }
    if (toolbarSection.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the children's bindings immediately, in the same pass, after this binding's own flag is
    // cleared.
    loadingSection.executePendingBindings();
    toolbarSection.executePendingBindings();
  }
}
