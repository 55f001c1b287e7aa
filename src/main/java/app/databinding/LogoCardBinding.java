/*
 * Binds a card layout with a logo image and a title. The public constructor scans the root once
 * using the id table, and the private one casts the found views and hands them to
 * ImageTitleBinding. No expressions are bound, so the rebind cycle only sets and clears a dirty
 * flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;

import lorvabex.utils.customView.CustomTextViewRegular;

public final class LogoCardBinding extends ImageTitleBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root
   * CardView, so three slots are needed.
   */
  public static final SparseIntArray idToIndex = new SparseIntArray();

  static {
    idToIndex.put(R.id.iv_logo, 1);
    idToIndex.put(R.id.tv_title, 2);
  }

  /**
   * Starts as -1 (all bits set), but the constructor's invalidateAll call sets it to 1 before any
   * read.
   */
  public long dirtyFlags = -1;
  public LogoCardBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idToIndex));
  }

  private LogoCardBinding(View root, DataBindingComponent bindingComponent, Object[] boundViews) {
    // The arguments go in image, title order, taken from slots 1 and 2; a view of a different type
    // there would throw ClassCastException.
    super(bindingComponent, root, (ImageView) boundViews[1], (CustomTextViewRegular) boundViews[2]);
    ((CardView) boundViews[0]).setTag(null);
    // The root CardView's tag is cleared first, and the root then stores this binding under the
    // R.id.dataBinding key, which is separate from the plain tag.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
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
