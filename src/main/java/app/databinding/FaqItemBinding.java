/*
 * Binds a FAQ card layout by finding its views by id and passing the card to SingleViewBinding. It
 * has no bound variables, so its only state is a dirty flag: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

public final class FaqItemBinding extends SingleViewBinding {
 
  public long mDirtyFlags = -1L;
 
  public static final SparseIntArray sViewsWithIds;
  static {
  sViewsWithIds = new SparseIntArray(); 
  // Each id maps to a slot in the array that mapBindings fills. Slot 0 is kept for the root, so
  // four ids need five slots.
  sViewsWithIds.put(R.id.cv_faq, 1);
  sViewsWithIds.put(R.id.tv_ques, 2);
  sViewsWithIds.put(R.id.tv_ans, 3);
  sViewsWithIds.put(R.id.iv_toggle, 4);
  }
 
  public FaqItemBinding(View dataBindingRoot, DataBindingComponent dataBindingComponent) {
    this(dataBindingComponent, dataBindingRoot, ViewDataBinding.mapBindings(dataBindingComponent, dataBindingRoot, 5, null, sViewsWithIds));
  }
  private FaqItemBinding(DataBindingComponent dataBindingComponent, View dataBindingRoot, Object[] data) {
    super(dataBindingComponent, dataBindingRoot, ((androidx.cardview.widget.CardView) data[1]));
    ((RelativeLayout) data[0]).setTag(null);
    dataBindingRoot.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings report true until executeBindings sets the flag
      // back to 0.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
