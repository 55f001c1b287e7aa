package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

/**
 * Binding for a LinearLayout root holding one recycler list.
 */
public final class FilterOptionsBinding extends SingleRecyclerBinding {
  public static final SparseIntArray idToIndex = new SparseIntArray();

  static {
    idToIndex.put(R.id.rvFilterOptions, 1);
  }

  /**
   * -1 sets all bits so the binding starts dirty.
   */
  public long dirtyFlags = -1;

  public FilterOptionsBinding(View root, DataBindingComponent bindingComponent) {
    // Size 2 covers the root (0) and the recycler (1).
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, idToIndex));
  }

  private FilterOptionsBinding(View root, DataBindingComponent bindingComponent, Object[] boundViews) {
    // Slot 1 must be a RecyclerView, matching idToIndex.
    super(bindingComponent, root, (RecyclerView) boundViews[1]);
    ((LinearLayout) boundViews[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks dirty only after the fields are set.
    invalidateAll();
  }
  /**
   * Clears flags under the lock.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
        dirtyFlags = 0;
    }
  }

  /**
   * True while any flag bit is set.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Sets bit 1, then calls d0 outside the lock.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

}
