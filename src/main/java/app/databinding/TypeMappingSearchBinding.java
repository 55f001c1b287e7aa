/*
 * Binds a layout with a label, a search container holding a text view, and a split view, passing
 * three of them to LinearTextBinding. The public constructor scans the root once with the id
 * table, and the private one casts the found views and stores them. Only a dirty flag guarded by
 * the instance lock is tracked, since no expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;

public final class TypeMappingSearchBinding extends LinearTextBinding {
  /**
   * The ids fill slots 1 to 4, and slot 0 is the root LinearLayout, so mapBindings needs five
   * slots.
   */
  public static final SparseIntArray idToIndex = new SparseIntArray();

  static {
    idToIndex.put(R.id.tvTypeMappingLabel, 1);
    idToIndex.put(R.id.llSearch, 2);
    idToIndex.put(R.id.tvSearch, 3);
    idToIndex.put(R.id.view_split, 4);
  }

  public long dirtyFlags = -1;
  public TypeMappingSearchBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idToIndex));
  }

  private TypeMappingSearchBinding(View root, DataBindingComponent bindingComponent, Object[] boundViews) {
    // The superclass expects layout, text, label, so the slots are passed as 2, 3, 1; swapping the
    // two TextView slots would still compile but would bind the wrong views.
    super(bindingComponent, root, (LinearLayout) boundViews[2], (TextView) boundViews[3], (TextView) boundViews[1]
      );
    // type check only; the split view is not kept as a field
    View viewSplit = (View) boundViews[4];
    ((LinearLayout) boundViews[0]).setTag(null);
    // The root's plain tag is cleared, and the root then holds this binding under
    // R.id.dataBinding.
    root.setTag(R.id.dataBinding, this);
    // Leaves the flag at 1 with a rebind requested, so a pass is pending from construction.
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    // Nothing is evaluated, so a pass only sets the flag to 0.
    synchronized (this) {
        dirtyFlags = 0;
    }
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
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

}
