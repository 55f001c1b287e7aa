/*
 * Binds a layout holding a CustomViewPager and three TextViews on top of PagerLayoutBinding.
 * mapBindings fills a 6-slot array, with viewIds placing views by id in slots 1 to 5, and the
 * superclass receives the pager from slot 5 and the TextViews from slots 2, 3 and 4. Dirty state
 * is one synchronized long: invalidateAll sets it to 1 and requests a rebind, hasPendingBindings
 * reports it as non-zero, and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.CustomViewPager;

public final class SipStpSwpBinding extends PagerLayoutBinding {

  // Slot in the bindings array for each view id
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(com.selvevik.mobile.app.R.id.llSipStpSwp, 1);
    viewIds.put(com.selvevik.mobile.app.R.id.tvSip, 2);
    viewIds.put(com.selvevik.mobile.app.R.id.tvStp, 3);
    viewIds.put(com.selvevik.mobile.app.R.id.tvSwp, 4);
    viewIds.put(com.selvevik.mobile.app.R.id.pager, 5);
  }

  /**
   * The initial -1 is replaced by 1 during construction through invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public SipStpSwpBinding(
          View root,
          DataBindingComponent bindingComponent
  ) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6,
            null, viewIds));
  }

  private SipStpSwpBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (CustomViewPager) bindings[5], (TextView) bindings[2],
            (TextView) bindings[3], (TextView) bindings[4]);
    // setTag(null) clears the view's plain tag, which Android stores apart from keyed tags, so the
    // keyed tag set on root next is not erased even when both refer to one view.
    LinearLayout rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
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
