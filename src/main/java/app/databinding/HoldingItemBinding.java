/*
 * Binds a holding row of two text views onto TwoTextBinding. The constructor maps three slots,
 * clears the root's tag, registers itself on the root and marks everything dirty, so a rebind is
 * requested straight away.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

public final class HoldingItemBinding extends TwoTextBinding {
 
  public long mDirtyFlags = -1L;
 
  public static final SparseIntArray sViewsWithIds;
  static {
  sViewsWithIds = new SparseIntArray(); 
  sViewsWithIds.put(R.id.tv_holding_name, 1);
  sViewsWithIds.put(R.id.tv_holding_percentage, 2);
  }
 
  public HoldingItemBinding(View dataBindingRoot, DataBindingComponent dataBindingComponent) {
    // Slot 0 is the ConstraintLayout root and slots 1 and 2 are the two text views, so the array
    // length is 3.
    this(dataBindingComponent, dataBindingRoot, ViewDataBinding.mapBindings(dataBindingComponent, dataBindingRoot, 3, null, sViewsWithIds));
  }
  private HoldingItemBinding(DataBindingComponent dataBindingComponent, View dataBindingRoot, Object[] data) {
    super(dataBindingComponent, dataBindingRoot, ((android.widget.TextView) data[1]), ((android.widget.TextView) data[2]));
    ((ConstraintLayout) data[0]).setTag(null);
    dataBindingRoot.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The flag is read under the same lock that invalidateAll and executeBindings use when they
      // write it.
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

}
