/*
 * Binds the NSE profile screen, which holds two included layouts and a shimmer container in a
 * seven-slot array. The transaction content included inside slot 1 lands in slot 5, and the
 * toolbar included inside slot 2 lands in slot 4. Both child bindings are passed to
 * LeftFormBinding and linked back to this binding. From then on they are invalidated, checked and
 * executed along with this binding's own dirty flag, rightInclude before leftInclude.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class NfoNseProfileBinding extends LeftFormBinding {
 
  public long mDirtyFlags = -1L;
 
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
  // There are seven slots: root 0, the three containers 1 to 3, the two includes at 4 and 5, and
  // the shimmer view at 6.
  sIncludes = new ViewDataBinding.IncludedLayouts(7);
  sIncludes.setIncludes(1, 
  new String[] {"content_on_board_nse_transaction"},
  new int[] {5},
  new int[] {R.layout.content_on_board_nse_transaction});
  sIncludes.setIncludes(2, 
  new String[] {"content_tool_bar_transactions"},
  new int[] {4},
  new int[] {R.layout.content_tool_bar_transactions});
  sViewsWithIds = new SparseIntArray(); 
  sViewsWithIds.put(R.id.shimmer_view_container_nfo_nse_profile, 6);
  }
 
  public NfoNseProfileBinding(View dataBindingRoot, DataBindingComponent dataBindingComponent) {
    this(dataBindingComponent, dataBindingRoot, ViewDataBinding.mapBindings(dataBindingComponent, dataBindingRoot, 7, sIncludes, sViewsWithIds));
  }
  private NfoNseProfileBinding(DataBindingComponent dataBindingComponent, View dataBindingRoot, Object[] data) {
    // Slot 5, the FormBinding, comes first in the superclass order, ahead of slot 4's
    // HeaderBinding.
    super(dataBindingComponent, dataBindingRoot, ((FormBinding) data[5])
        , ((HeaderBinding) data[4]));
    // link both included bindings back to this binding
    ViewDataBinding leftBinding = this.leftInclude;
    if (leftBinding != null) {
      leftBinding.mContainingBinding = this;
    }
    ViewDataBinding rightBinding = this.rightInclude;
    if (rightBinding != null) {
      rightBinding.mContainingBinding = this;
    }
    ((CoordinatorLayout) data[0]).setTag(null);
    ((LinearLayout) data[1]).setTag(null);
    ((AppBarLayout) data[2]).setTag(null);
    ((LinearLayout) data[3]).setTag(null);
    dataBindingRoot.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4L;
    }
    rightInclude.invalidateAll();
    leftInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Either child having work keeps the screen pending. The else-if stops at the first child that
    // reports true.
    if (rightInclude.hasPendingBindings()) {
      return true;
    } else if (leftInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    rightInclude.executePendingBindings();
    leftInclude.executePendingBindings();
  }

}
