/*
 * Binds one process status list item. A CardView root in slot 0 and six ids in slots 1–6 go
 * through mapBindings into a 7-entry array. The six child views are passed to
 * ProfileSummaryBinding in that constructor's order, which differs from slot order. The binding is
 * then attached to the root and marked dirty, and executeBindings only resets that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

public final class ProcessStatusItemBinding extends ProfileSummaryBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvProcessFrom, 1);
    sViewsWithIds.put(R.id.tvStatus, 2);
    sViewsWithIds.put(R.id.tvClientName, 3);
    sViewsWithIds.put(R.id.tvInitiatedBy, 4);
    sViewsWithIds.put(R.id.tvDate, 5);
    sViewsWithIds.put(R.id.ivMeatBall, 6);
  }

  public long mDirtyFlags = -1L;
  public ProcessStatusItemBinding(View root,  DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ProcessStatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The image comes first (slot 6, ivMeatBall), followed by the text views from slots 3, 5, 4, 1
    // and 2. A reordered superclass constructor must be matched here.
    super(bindingComponent, root, (ImageView) bindings[6]
      , (TextView) bindings[3]
      , (TextView) bindings[5]
      , (TextView) bindings[4]
      , (TextView) bindings[1]
      , (TextView) bindings[2]
      );
    ((CardView) bindings[0]).setTag(null);
    // set the root tag
    root.setTag(R.id.dataBinding, this);
    // Runs last, so the rebind is requested only after the fields and the root tag are in place.
    invalidateAll();
  }
  
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
