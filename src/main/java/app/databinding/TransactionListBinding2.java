/*
 * Binds a transaction list screen with a filter bar, a swipe-to-refresh RecyclerView, a no-data
 * layout with an add button and a shimmer placeholder. mapBindings fills a ten-slot array from
 * three tag-found layouts and seven id-tagged views. The constructor passes slots 1 to 9 to
 * RefreshListBinding, clears the layout tags and schedules a first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public final class TransactionListBinding2 extends RefreshListBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
      // Ids start at slot 3 because slots 0 to 2 are the root RelativeLayout, a LinearLayout and
      // another RelativeLayout found by layout tags.
      sViewsWithIds.put(R.id.llFilter, 3);
      sViewsWithIds.put(R.id.viewFilterIndicator, 4);
      sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
      sViewsWithIds.put(R.id.recycleView, 6);
      sViewsWithIds.put(R.id.llNoData, 7);
      sViewsWithIds.put(R.id.mbAddTransaction, 8);
      sViewsWithIds.put(R.id.shimmer_view_container, 9);
  }

  public long dirtyFlags = -1L;

  public TransactionListBinding2(View root, DataBindingComponent bc) {
    this(bc, root, mapBindings(bc, root, 10, null, sViewsWithIds));
  }

  private TransactionListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[7], (MaterialButton) bindings[8], (RecyclerView) bindings[6], (ShimmerFrameLayout) bindings[9], (RelativeLayout) bindings[2], (SwipeRefreshLayout) bindings[5], (View) bindings[4]);
    this.layoutTop.setTag(null);
    ((RelativeLayout) bindings[0]) .setTag(null);
    this.relativeRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 1;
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
        this.dirtyFlags = 0;
    }
  }
}
