/*
 * Binds the main drawer screen's views. A static table assigns each layout id and each of two
 * included layouts a slot in a 14-entry array. The public constructor fills that array from the
 * root view, and the private constructor hands the typed slots to the superclass. One dirty-flag
 * word, guarded by the object's lock, tracks pending work. invalidateAll, hasPendingBindings and
 * executeBindings each act on that word and then pass the same call to both included bindings, so
 * the screen and its includes refresh together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

public final class ActivityMainBinding extends MainDrawerBinding {
  
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);
  public static final SparseIntArray viewIds;

  static {
    // The first argument is the slot of the view that holds the include: the root in slot 0 hosts
    // layout_financial_tool, whose binding lands in slot 3.
    includes.setIncludes(0, new String[] {"layout_financial_tool"}, new int[] {3},
        new int[] {R.layout.layout_financial_tool});
    includes.setIncludes(1, new String[] {"content_dashboard_broker_v4"}, new int[] {2},
        new int[] {R.layout.content_dashboard_broker_v4});
    viewIds = new SparseIntArray();
    // Each id maps to a fixed slot; for example, R.id.iv_nav_drawer lands in slot 6, which the
    // constructor later casts to ImageView.
    viewIds.put(R.id.activity_main_appbarlayout, 4);
    viewIds.put(R.id.activity_main_toolbar, 5);
    viewIds.put(R.id.iv_nav_drawer, 6);
    viewIds.put(R.id.iv_app_logo, 7);
    viewIds.put(R.id.fl_notifications, 8);
    viewIds.put(R.id.iv_notification, 9);
    viewIds.put(R.id.tv_notification_badge, 10);
    viewIds.put(R.id.iv_right_icon, 11);
    viewIds.put(R.id.navigation_layout, 12);
    viewIds.put(R.id.rvNavMenu, 13);
  }
  // dirty flags
  public long pendingFlags = -1L;

  public ActivityMainBinding(View root, DataBindingComponent bindingComponent) {
    // mapBindings walks the view tree once and returns 14 objects indexed by slot, with the
    // includes already bound.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIds));
  }

  private ActivityMainBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
        , (Toolbar) bindings[5]
        , (DetailsScreenBinding) bindings[3]
        , (DashboardBinding2) bindings[2]
        , (DrawerLayout) bindings[0]
        , (FrameLayout) bindings[8]
        , (ImageView) bindings[7]
        , (ImageView) bindings[6]
        , (ImageView) bindings[9]
        , (ImageView) bindings[11]
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[13]);
    // link the included layouts back to this binding
    if (navHeader != null) {
      navHeader.mContainingBinding = this;
    }
    if (navMenu != null) {
      navMenu.mContainingBinding = this;
    }
    final DrawerLayout mboundView0 = (DrawerLayout) bindings[0];
    // The root and slot 1 are found through layout tags, and clearing the tags here keeps them
    // from being read as user data.
    mboundView0.setTag(null);
    final LinearLayout mboundView1 = (LinearLayout) bindings[1];
    mboundView1.setTag(null);
    // Storing the binding under R.id.dataBinding lets it be looked up again from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // The word is cleared before the includes execute, so an invalidation that arrives
        // meanwhile leaves it nonzero and is not lost.
        pendingFlags = 0;
    }
    navMenu.executePendingBindings();
    navHeader.executePendingBindings();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // The call short-circuits: its own flag is checked first, then each include in turn.
      if(pendingFlags != 0)
        return true;
    }
    if (navMenu.hasPendingBindings()) {
        return true;
    }
    if (navHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as dirty. The includes are invalidated before requestRebind
        // schedules the pass that ends in executeBindings.
        pendingFlags = 4L;
    }
    navMenu.invalidateAll();
    navHeader.invalidateAll();
    requestRebind();
  }
}
