/*
 * Binds a date-filter panel that has no variables. mapBindings places the panel's views in an
 * eleven-slot array, and the constructor passes six of them to BaseListItemBinding. Slot 0 is the
 * root ConstraintLayout, which is found by its layout tag rather than an id. The rest of the class
 * only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class DateFilterBinding extends BaseListItemBinding  {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tvFilter, 1);
      sViewsWithIds.put(R.id.icClose, 2);
      sViewsWithIds.put(R.id.view, 3);
      sViewsWithIds.put(R.id.llFromDate, 4);
      sViewsWithIds.put(R.id.tvStartDate, 5);
      sViewsWithIds.put(R.id.viewDev, 6);
      sViewsWithIds.put(R.id.llToDate, 7);
      sViewsWithIds.put(R.id.tvEndDate, 8);
      sViewsWithIds.put(R.id.btReset, 9);
      sViewsWithIds.put(R.id.btApply, 10);
  }

  public long dirtyFlags = -1L;

  public DateFilterBinding(View root, DataBindingComponent bc) {
    this(bc, root, mapBindings(bc, root, 11, null, sViewsWithIds));
  }

  private DateFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[10], (TextView) bindings[9], (ConstraintLayout) bindings[0], (ImageView) bindings[2], (MaterialTextView) bindings[8], (MaterialTextView) bindings[5]);
    // mapBindings finds the root through its layout tag, so the tag is cleared once the slot is
    // filled.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 1;
    }
    requestRebind();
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
  public final void executeBindings() {
    // With no expressions to evaluate, executing bindings only resets the flag that invalidateAll
    // set to 1.
    synchronized (this) {
        this.dirtyFlags = 0;
    }
  }
}
