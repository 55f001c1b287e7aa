/*
 * Binds a list row built from a RelativeLayout and a ConstraintLayout holding text views, images
 * and a custom label. The constructor maps eleven slots but passes only the component and the root
 * to the base. Mapped views therefore exist here only as constructor locals. It then clears the
 * root FrameLayout's tag and stores the binding on the root. A single dirty bit records requested
 * rebinds; executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewRegular;

public final class SwipeItemBinding extends PlainViewBinding {

  /**
   * Slots 1 to 10 come from ids; slot 0 is the root FrameLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.view_background, 1);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.delete_icon, 2);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.view_foreground, 3);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.thumbnail, 4);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.name, 5);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.endpint, 6);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.description, 7);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.date, 8);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.share, 9);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_debug_view, 10);
  }

  public long dirtyFlags = -1L;

  public SwipeItemBinding(View root, final androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private SwipeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts below still run. If the layout changes a view's type, for example making thumbnail
    // a view that is not a CustomTextViewRegular, construction throws ClassCastException.
    super(bindingComponent, root);
        TextView date = (TextView) bindings[8];
        ImageView deleteIcon = (ImageView) bindings[2];
        TextView description = (TextView) bindings[7];
        TextView endpint = (TextView) bindings[6];
        TextView name = (TextView) bindings[5];
        ImageView share = (ImageView) bindings[9];
        CustomTextViewRegular thumbnail = (CustomTextViewRegular) bindings[4];
        TextView tvDebugView = (TextView) bindings[10];
        RelativeLayout viewBackground = (RelativeLayout) bindings[1];
        androidx.constraintlayout.widget.ConstraintLayout viewForeground = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
    // Runs last, after the root tag is set, so the first scheduled rebind sees a fully built
    // binding.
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
