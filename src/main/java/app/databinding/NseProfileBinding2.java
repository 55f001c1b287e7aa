/*
 * Binds an NSE profile screen made of three included layouts and three views found by id, over 10
 * slots. The public constructor maps the tree, and the private one passes the three include
 * bindings to the superclass. It then links each include back to this binding and clears the
 * container tags. Invalidation, the pending check and execution act on the screen's own dirty word
 * first and then on all three includes, so the whole screen refreshes as one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class NseProfileBinding2 extends ThreeItemBinding {
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
  public static final SparseIntArray viewIds;

  static {
    // Each include is keyed by the slot of its host view: the root in slot 0 hosts
    // content_no_inv_profile in slot 6, LinearLayout slot 1 hosts the pagination loader in slot 5,
    // and AppBarLayout slot 2 hosts the toolbar in slot 4.
    includes.setIncludes(0, new String[] {"content_no_inv_profile"}, new int[] {6},
        new int[] {R.layout.content_no_inv_profile});
    includes.setIncludes(1, new String[] {"content_loading_for_pagination"}, new int[] {5},
        new int[] {R.layout.content_loading_for_pagination});
    includes.setIncludes(2, new String[] {"content_nse_profile_tool_bar"}, new int[] {4},
        new int[] {R.layout.content_nse_profile_tool_bar});
    viewIds = new SparseIntArray();
    // The id-mapped views take the slots after the includes, 7 to 9.
    viewIds.put(R.id.shimmer_view_container_fact_nse_profile, 7);
    viewIds.put(R.id.tvInstruction, 8);
    viewIds.put(R.id.rv_fact_nse_profile, 9);
  }
  // dirty flags
  public long pendingFlags = -1L;

  public NseProfileBinding2(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
  }

  private NseProfileBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots 5, 4 and 6 are passed in the superclass's parameter order, not in slot order.
    super(bindingComponent, root
        , (LoaderBinding) bindings[5]
        , (BaseBinding) bindings[4]
        , (HeaderBinding3) bindings[6]);
    // link the included layouts back to this binding
    if (footerItem != null) {
      // Setting the containing binding ties each include's rebinds to this outer binding.
      footerItem.mContainingBinding = this;
    }
    if (contentItem != null) {
      contentItem.mContainingBinding = this;
    }
    final CoordinatorLayout mboundView0 = (CoordinatorLayout) bindings[0];
    // Slots 0 to 3 are found by layout tag, and clearing each tag keeps it from being mistaken for
    // user data.
    mboundView0.setTag(null);
    final LinearLayout mboundView1 = (LinearLayout) bindings[1];
    mboundView1.setTag(null);
    final AppBarLayout mboundView2 = (AppBarLayout) bindings[2];
    mboundView2.setTag(null);
    final LinearLayout mboundView3 = (LinearLayout) bindings[3];
    mboundView3.setTag(null);
    if (headerItem != null) {
      headerItem.mContainingBinding = this;
    }
    // Stored so the binding can be fetched again from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // The word is cleared before the includes run, so an invalidation that arrives during the
        // pass is kept.
        pendingFlags = 0;
    }
    contentItem.executePendingBindings();
    footerItem.executePendingBindings();
    headerItem.executePendingBindings();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(pendingFlags != 0)
        return true;
    }
    if (contentItem.hasPendingBindings()) {
        return true;
    }
    if (footerItem.hasPendingBindings()) {
        return true;
    }
    if (headerItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks this binding dirty. All three includes are invalidated before a
        // single rebind is requested.
        pendingFlags = 8L;
    }
    contentItem.invalidateAll();
    footerItem.invalidateAll();
    headerItem.invalidateAll();
    requestRebind();
  }
}
