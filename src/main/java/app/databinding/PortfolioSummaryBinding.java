/*
 * Binds a portfolio summary layout on top of ContainerBinding. The public constructor has
 * mapBindings walk the root into a 13-slot array, with viewIds placing views by id in slots 3 to
 * 12, and the private constructor passes slots 1, 12 and 2 to the superclass, then clears view
 * tags. One long of dirty flags, guarded by synchronized on the instance, tracks pending work:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class PortfolioSummaryBinding extends ContainerBinding {

  // Slot in the bindings array for each view id
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(com.selvevik.mobile.app.R.id.tvLoading, 3);
    viewIds.put(com.selvevik.mobile.app.R.id.folio_total, 4);
    viewIds.put(com.selvevik.mobile.app.R.id.SchemeName, 5);
    viewIds.put(com.selvevik.mobile.app.R.id.investorName, 6);
    viewIds.put(com.selvevik.mobile.app.R.id.div_reinv_total, 7);
    viewIds.put(com.selvevik.mobile.app.R.id.tvfolio, 8);
    viewIds.put(com.selvevik.mobile.app.R.id.div_pay_total, 9);
    viewIds.put(com.selvevik.mobile.app.R.id.div_tds_total, 10);
    viewIds.put(com.selvevik.mobile.app.R.id.recycleView, 11);
    viewIds.put(com.selvevik.mobile.app.R.id.shimmer_view_container, 12);
  }

  /**
   * Starts at -1, with all bits set; the constructor's invalidateAll then sets it to 1, and any
   * non-zero value counts as pending.
   */
  public long mDirtyFlags = -1L;

  public PortfolioSummaryBinding(
          View root,
          DataBindingComponent bindingComponent
  ) {
    // 13 is the array length, one more than 12, the highest slot in viewIds.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13,
            null, viewIds));
  }

  private PortfolioSummaryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[1], (ShimmerFrameLayout) bindings[12],
            (RelativeLayout) bindings[2]);
    this.topView.setTag(null);
    LinearLayout linearLayoutT = (LinearLayout) bindings[0];
    linearLayoutT.setTag(null);
    this.bottomGroup.setTag(null);
    root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
    // Resets the flags and writes nothing to any view, so a requested rebind only ends the pending
    // state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
