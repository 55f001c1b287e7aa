/*
 * Binds a row layout whose root LinearLayout holds a nested LinearLayout with a logo image and a
 * title, passed to ImageLinearTextBinding. The public constructor maps the views by id, and the
 * private one casts and stores them. The rebind cycle tracks only a dirty flag guarded by the
 * instance lock, because no expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;

import lorvabex.utils.customView.CustomTextViewRegular;

public final class LogoRowBinding extends ImageLinearTextBinding {
  /**
   * The ids fill slots 1 to 3 of the bound-view array; slot 0 is the root, so mapBindings is asked
   * for four slots.
   */
  public static final SparseIntArray idToIndex = new SparseIntArray();

  static {
    idToIndex.put(R.id.ll, 1);
    idToIndex.put(R.id.iv_logo, 2);
    idToIndex.put(R.id.tv_title, 3);
  }

  public long dirtyFlags = -1;
  public LogoRowBinding(View root, DataBindingComponent bindingComponent) {
    // The id table is applied once here; the resulting array is not kept after the private
    // constructor returns.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idToIndex));
  }

  private LogoRowBinding(View root, DataBindingComponent bindingComponent, Object[] boundViews) {
    // The superclass expects image, layout, title, so the slots are passed out of order as 2, 1,
    // 3; reordering them would cast a view to the wrong type.
    super(bindingComponent, root, (ImageView) boundViews[2], (LinearLayout) boundViews[1], (CustomTextViewRegular) boundViews[3]
      );
    ((LinearLayout) boundViews[0]).setTag(null);
    // The root's plain tag is cleared, and the root then records this binding under
    // R.id.dataBinding.
    root.setTag(R.id.dataBinding, this);
    // Sets the flag to 1 and requests a rebind, so the row reports pending bindings until the
    // first pass runs.
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    synchronized (this) {
        // With nothing bound, executing only marks the binding clean.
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
