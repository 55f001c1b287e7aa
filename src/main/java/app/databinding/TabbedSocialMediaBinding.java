/*
 * Binds a layout with a tab strip, a custom view pager, a RelativeLayout and a RecyclerView,
 * passing three of them to TabbedPagerBinding. The public constructor scans the root once with the
 * id table, and the private one casts the found views and stores them. No expressions are bound,
 * so the rebind cycle only tracks a dirty flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;

public final class TabbedSocialMediaBinding extends TabbedPagerBinding {
  /**
   * The four ids fill slots 1 to 4 of the bound-view array, and slot 0 is the root LinearLayout,
   * which is why five slots are requested.
   */
  public static final SparseIntArray idToIndex = new SparseIntArray();

  static {
    idToIndex.put(R.id.tab_layout, 1);
    idToIndex.put(R.id.v_pager, 2);
    idToIndex.put(R.id.relSocialMedia, 3);
    idToIndex.put(R.id.socialRecycler, 4);
  }

  public long dirtyFlags = -1;

  public TabbedSocialMediaBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idToIndex));
  }

  private TabbedSocialMediaBinding(View root, DataBindingComponent bindingComponent, Object[] boundViews) {
    // The superclass takes recycler, tabs, pager, so the slots are passed as 4, 1, 2; slot 3 is
    // handled separately below.
    super(bindingComponent, root, (RecyclerView) boundViews[4], (TabLayout) boundViews[1],(CustomViewPager) boundViews[2]
      );
    // type check only; the container is not kept as a field
    RelativeLayout relSocialMedia = (RelativeLayout) boundViews[3];
    ((LinearLayout) boundViews[0]).setTag(null);
    // The root LinearLayout's plain tag is cleared first, and the root then records this binding
    // under R.id.dataBinding.
    root.setTag(R.id.dataBinding, this);
    // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until
    // executeBindings sets the flag to 0.
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    // Executing does no view work and only clears the flag.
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
