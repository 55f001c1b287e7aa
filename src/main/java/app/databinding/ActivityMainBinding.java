package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

/**
 * Drawer activity binding with two included layouts in slots 2 and 3, plus 10 plain views in slots
 * 4 to 13.
 */
public final class ActivityMainBinding extends MainDrawerBinding {
  
  public static final ViewDataBinding.c_2 includes = new ViewDataBinding.c_2(14);
  public static final SparseIntArray viewIds;

  static {
    // Include index 0 puts its layout in slot 3, and index 1 puts its layout in slot 2, inside the
    // parent view in slot 1; the capacity of 14 must match the count passed to c0.
    includes.a(0, new int[] {3}, new int[] {R.layout.layout_financial_tool},
        new String[] {"layout_financial_tool"});
    includes.a(1, new int[] {2}, new int[] {R.layout.content_dashboard_broker_v4},
        new String[] {"content_dashboard_broker_v4"});
    viewIds = new SparseIntArray();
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

  public ActivityMainBinding(View root, b_2 bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.c0(bindingComponent, root, 14, includes, viewIds));
  }

  private ActivityMainBinding(View root, b_2 bindingComponent, Object[] bindings) {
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
    if (navHeaderBinding != null) {
      navHeaderBinding.h0 = this;
    }
    if (navMenuBinding != null) {
      navMenuBinding.h0 = this;
    }
    final DrawerLayout mboundView0 = (DrawerLayout) bindings[0];
    mboundView0.setTag(null);
    final LinearLayout mboundView1 = (LinearLayout) bindings[1];
    mboundView1.setTag(null);
    root.setTag(R.id.dataBinding, this);
    a0();
  }

  @Override
  public final void V() {
    synchronized(this) {
        pendingFlags = 0;
    }
    // Clearing the parent also clears both children, so neither keeps flags that would force
    // another pass.
    navMenuBinding.W();
    navHeaderBinding.W();
  }
  @Override
  public final boolean Y() {
    synchronized(this) {
      // The check stops at the first dirty source; the parent's own flags are checked under the
      // lock, the children's outside it.
      if(pendingFlags != 0)
        return true;
    }
    if (navMenuBinding.Y()) {
        return true;
    }
    if (navHeaderBinding.Y()) {
        return true;
    }
    return false;
  }

  @Override
  public final void a0() {
    synchronized(this) {
        // Flag value 4 is bit 2, above the bits used for the two included bindings.
        pendingFlags = 4L;
    }
    // Children are invalidated before d0 schedules the pass, so that pass sees them dirty too.
    navMenuBinding.a0();
    navHeaderBinding.a0();
    d0();
  }
}
