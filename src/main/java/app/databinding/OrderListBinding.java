/*
 * Binds an order list screen with a purchase/sell switch, a RecyclerView, a shimmer placeholder, a
 * no-data block and an included order_filter layout. The constructor maps 12 slots, hands the
 * views to the superclass, marks the included binding as contained in this one and clears view
 * tags. invalidateAll, executeBindings and hasPendingBindings each handle this binding's flag
 * first and then forward to the included body binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class OrderListBinding extends HoldingsListBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  public OrderListBinding(View root, androidx.databinding.DataBindingComponent target) {
    // Slot 0 is the RelativeLayout root, slots 1 to 3 have no ID entry, slot 4 is the included
    // binding, and slots 5 to 11 come from sViewsWithIds.
    this(root, target, ViewDataBinding.mapBindings(target, root, 12, sIncludes, sViewsWithIds));
  }

  // bindings holds the layout's views and included bindings by index
  private OrderListBinding(View root, androidx.databinding.DataBindingComponent target, Object[] bindings) {
    super(target, root
        , (LinearLayout) bindings[1], (FormFieldsBinding) bindings[4], (LinearLayout) bindings[10], (LinearLayout) bindings[3], (LinearLayout) bindings[5], (RecyclerView) bindings[8], (RelativeLayout) bindings[11], (ShimmerFrameLayout) bindings[9], (RelativeLayout) bindings[2], (TextView) bindings[6], (TextView) bindings[7]
        );
    // All bits set until invalidateAll replaces them with 0x2.
    this.mDirtyFlags = -1L;
    this.bankRow.setTag(null);
    // the included layout's binding is contained in this one
    if (this.body != null) {
      this.body.mContainingBinding = this;
    }
    this.progressLayout.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.filterContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
    // Runs after this binding's flag is cleared, so the filter binding's views update in the same
    // pass.
    body.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (body.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 marks this binding dirty; the filter binding is invalidated too before the rebind is
        // requested, so one rebind refreshes both.
        mDirtyFlags = 0x2L;
    }
    body.invalidateAll();
    requestRebind();
  }


  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // Slot 3, a LinearLayout, holds the include, and its binding lands in slot 4 as a
    // FormFieldsBinding.
    sIncludes.setIncludes
        (3, new String[] {"order_filter"},
              new int[] {4},
              new int[] { R.layout.order_filter});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llPurchaseSell, 5);
    sViewsWithIds.put(R.id.tvPurchase, 6);
    sViewsWithIds.put(R.id.tvSell, 7);
    sViewsWithIds.put(R.id.recycleView, 8);
    sViewsWithIds.put(R.id.shimmer_view_container, 9);
    sViewsWithIds.put(R.id.linerNoData, 10);
    sViewsWithIds.put(R.id.rl_filters, 11);
  }

}
