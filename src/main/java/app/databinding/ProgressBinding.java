/*
 * Binds a LinearLayout root holding a single progress bar. Two slots are mapped, and the root from
 * slot 0 goes to the base as rootLayout. Its tag is cleared and the binding is stored on the root
 * view. The flag only tracks requested rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public final class ProgressBinding extends LinearContainerBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the progress bar has an id entry; slot 0 is the root.
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.progressBar1, 1);
  }

  public long dirtyFlags = -1L;

  public ProgressBinding(View root, final androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private ProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (LinearLayout) bindings[0]);
        ProgressBar progressBar1 = (ProgressBar) bindings[1];
        // Clears the mapping tag on the layout from slot 0, after all views have been mapped.
        this.rootLayout.setTag(null);
    root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
        synchronized(this) {
          dirtyFlags = 0x1L;
        }
    requestRebind();
  }

}
