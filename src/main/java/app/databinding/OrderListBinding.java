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

  public static final ViewDataBinding.c_2 sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  public OrderListBinding(View root, androidx.databinding.b_2 target) {
    // Twelve slots, indices 0 through 11, with one included layout.
    this(root, target, ViewDataBinding.c0(target, root, 12, sIncludes, sViewsWithIds));
  }

  // bindings holds the layout's views and included bindings by index
  private OrderListBinding(View root, androidx.databinding.b_2 target, Object[] bindings) {
    super(target, root
        , (LinearLayout) bindings[1], (OrderFilterBinding) bindings[4], (LinearLayout) bindings[10], (LinearLayout) bindings[3], (LinearLayout) bindings[5], (RecyclerView) bindings[8], (RelativeLayout) bindings[11], (ShimmerFrameLayout) bindings[9], (RelativeLayout) bindings[2], (TextView) bindings[6], (TextView) bindings[7]
        );
    // All bits set, so the binding counts as dirty until its first rebind.
    this.mDirtyFlags = -1L;
    this.headerContainer.setTag(null);
    // the included layout's binding is contained in this one
    if (this.emptyState2 != null) {
      // Linking the included binding to this one lets its changes mark this binding dirty too.
      this.emptyState2.h0 = this;
    }
    this.summaryContainer.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.tabLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    a0();
  }
  @Override
  public final void V() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
    // Clearing the flags also clears the included filter binding.
    emptyState2.W();
  }

  @Override
  public final boolean Y() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The binding is dirty if either this one or the included filter binding has pending changes.
    if (emptyState2.Y()) {
      return true;
    }
    return false;
  }

  @Override
  public final void a0() {
    synchronized(this) {
        // Bit 0x2 is the invalidate-all flag here, and the included binding is invalidated along
        // with it.
        mDirtyFlags = 0x2L;
    }
    emptyState2.a0();
    d0();
  }


  static {
    sIncludes = new ViewDataBinding.c_2(12);
    // Index 3 holds the included order_filter layout, whose binding is placed at index 4.
    sIncludes.a
        (3, new int[] {4},
              new int[] { R.layout.order_filter},
              new String[] {"order_filter"});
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
