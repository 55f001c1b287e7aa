/*
 * Binds a toolbar layout whose root is a CardView holding nine AppCompatImageButton views, each
 * listed by id. mapBindings finds every button through the id table and the constructor casts each
 * one. The base binding receives only the binding component and the root view, so no button is
 * kept in a field. A single dirty flag, guarded by the object's lock, tracks whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;

public final class TextStyleBarBinding extends PlainViewBinding
{
  /**
   * Slots 1 to 9, one per button. Slot 0 is the root CardView, which makes the 10 passed to
   * mapBindings.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();
  
  /**
   * Starts non-zero so the binding is pending from creation. The constructor's invalidateAll then
   * sets it to 1.
   */
  public long dirtyFlags = -1L;
  
  static
  {
    viewIndexes.put(R.id.btn_bold, 1);
    viewIndexes.put(R.id.btn_underlined, 2);
    viewIndexes.put(R.id.btn_italic, 3);
    viewIndexes.put(R.id.btn_image_url, 4);
    viewIndexes.put(R.id.btn_bullet, 5);
    viewIndexes.put(R.id.btn_number, 6);
    viewIndexes.put(R.id.btn_align_left, 7);
    viewIndexes.put(R.id.btn_align_center, 8);
    viewIndexes.put(R.id.btn_align_right, 9);
  }
  
  public TextStyleBarBinding(View view, DataBindingComponent bindingComponent)
  {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIndexes));
  }
  
  private TextStyleBarBinding(View view, DataBindingComponent bindingComponent, Object[] bindings)
  {
    // Only the component and root go to the base. The casts below fail with ClassCastException if
    // a button id in the layout moves to a different view class.
    super(bindingComponent, view);
    // Views the base binding keeps no field for; only type-checked here.
    AppCompatImageButton btnAlignCenter = (AppCompatImageButton) bindings[8];
    AppCompatImageButton btnAlignLeft = (AppCompatImageButton) bindings[7];
    AppCompatImageButton btnAlignRight = (AppCompatImageButton) bindings[9];
    AppCompatImageButton btnBold = (AppCompatImageButton) bindings[1];
    AppCompatImageButton btnBullet = (AppCompatImageButton) bindings[5];
    AppCompatImageButton btnImageUrl = (AppCompatImageButton) bindings[4];
    AppCompatImageButton btnItalic = (AppCompatImageButton) bindings[3];
    AppCompatImageButton btnNumber = (AppCompatImageButton) bindings[6];
    AppCompatImageButton btnUnderlined = (AppCompatImageButton) bindings[2];
    ((CardView) bindings[0]).setTag(null);
    // Lets the binding be looked up from its root view.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Nothing is bound, so a rebind only clears the flag.
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Reports pending while the flag is non-zero, from creation until the first executeBindings.
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Any non-zero value marks the binding pending. requestRebind then schedules
      // executeBindings, which clears it.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
}
