/*
 * Binds an on-boarding screen made of a CoordinatorLayout root, an AppBarLayout holding an
 * included toolbar layout, and a RecyclerView, passed to AppBarRecyclerBinding. The included
 * toolbar makes the lifecycle two-level. Invalidating, checking for pending work and executing
 * each forward to toolbarInclude, so the toolbar's nested binding is rebound together with this
 * one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class OnBoardingBinding extends AppBarRecyclerBinding {
  /**
   * Describes the layout includes for a view array of four slots.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);

  public static final SparseIntArray idToIndex = new SparseIntArray();

  static {
    // The view in slot 1, the app bar, contains the "toolbar_on_boarding" layout, and that
    // include's binding lands in slot 2; slot 3 comes from idToIndex and slot 0 is the root.
    includedLayouts.setIncludes(1,
        new String[] {"toolbar_on_boarding"},
        new int[] {2},
        new int[] {R.layout.toolbar_on_boarding});
    idToIndex.put(R.id.rv_on_board_user, 3);
  }

  public long dirtyFlags = -1;

  public OnBoardingBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, idToIndex));
  }

  private OnBoardingBinding(View root, DataBindingComponent bindingComponent, Object[] boundViews) {
    super(bindingComponent, root, (AppBarLayout) boundViews[1], (RecyclerView) boundViews[3], (LoaderHeaderBinding) boundViews[2]
      );
    // Linking the child to this binding makes the library route the child's rebind requests
    // through the parent.
    ViewDataBinding includedToolbar = this.toolbarInclude;
    if (includedToolbar != null) {
        includedToolbar.mContainingBinding = this;
    }
    // Both the app bar's tag and the root's tag are cleared, and the root then stores this binding
    // under R.id.dataBinding.
    this.appBar.setTag(null);
    ((CoordinatorLayout) boundViews[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    synchronized (this) {
        dirtyFlags = 0;
    }
    // The nested toolbar's pending bindings are run in the same pass as the parent's.
    toolbarInclude.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // A clean parent still reports pending work while the toolbar is dirty.
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Here the flag is 2 rather than 1; any nonzero value makes hasPendingBindings true. This
        // method and the two above call toolbarInclude directly, so they depend on the include
        // having been inflated.
        dirtyFlags = 2;
    }
    toolbarInclude.invalidateAll();
    requestRebind();
  }

}
