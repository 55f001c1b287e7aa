/*
 * Binds a card layout that has no variables and no includes. The 13 id-mapped views plus the root
 * fill a 14-slot array, and only the root and one text view are used from it. The dirty flag only
 * records whether a pass is pending, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

public final class FdSchemeCardBinding extends HeaderItemBinding {
  public static final  SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slots 1 to 12 are located but never passed on; only slot 13, textView54, reaches
    // HeaderItemBinding.
    viewIdMap.put(R.id.textView48, 1);
    viewIdMap.put(R.id.iv_high_return, 2);
    viewIdMap.put(R.id.iv_tax_saving, 3);
    viewIdMap.put(R.id.iv_fd, 4);
    viewIdMap.put(R.id.textView49, 5);
    viewIdMap.put(R.id.textView50, 6);
    viewIdMap.put(R.id.textView51, 7);
    viewIdMap.put(R.id.imageView23, 8);
    viewIdMap.put(R.id.imageView24, 9);
    viewIdMap.put(R.id.imageView25, 10);
    viewIdMap.put(R.id.textView52, 11);
    viewIdMap.put(R.id.textView53, 12);
    viewIdMap.put(R.id.textView54, 13);
  }

  public long mDirtyFlags = -1;

  public FdSchemeCardBinding(final View _root, final  DataBindingComponent bindingComponent) {
    this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 14, null, viewIdMap));
  }

  // hands the mapped views on to the superclass
  private FdSchemeCardBinding(final DataBindingComponent bindingComponent, final View _root, final Object[] bindings) {
    super(bindingComponent, _root, (TextView) bindings[13]);

    ((CardView) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
