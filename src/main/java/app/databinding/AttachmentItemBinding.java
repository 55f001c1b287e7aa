/*
 * Binds an attachment card holding an image, a text and a progress bar. The views are mapped into
 * a four-slot array and handed to the base binding. The root CardView's tag is then cleared, and
 * the binding stores itself on the root. The dirty flag only records that a rebind was requested;
 * executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public final class AttachmentItemBinding extends ImageProgressBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.iv_attachment_item, 1);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_attachment_name, 2);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.pbAttachment, 3);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 1.
   */
  public long dirtyFlags = -1L;

  public AttachmentItemBinding(View root, final androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private AttachmentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: the image from slot 1, the
    // progress bar from slot 3, then the text from slot 2.
    super(bindingComponent, root,
        (ImageView) bindings[1],
        (ProgressBar) bindings[3],
        (TextView) bindings[2]);
        ((CardView) bindings[0]).setTag(null);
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
