/*
 * Concrete binding for the main drawer screen. Static tables tell mapBindings which views to
 * collect into a 14-slot array and which two included layouts to bind. The constructor casts those
 * slots, hands them to DrawerBinding, links the included child bindings and requests the first
 * bind. It has no variables of its own, so executeBindings, hasPendingBindings and invalidateAll
 * only manage dirtyFlags and forward to the navigation and toolbar children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.selvevik.mobile.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class MainActivityBinding2 extends DrawerBinding  {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 4; executeBindings
     * later clears it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        // The size 14 covers slots 0 to 13. setIncludes(0, …, {3}, …) means the view in slot 0
        // contains an include of layout_financial_tool whose binding goes into slot 3; likewise
        // slot 1 holds the include whose client_dashboard_v4 binding lands in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(0, new String[]{"layout_financial_tool"}, new int[]{3}, new int[]{R.layout.layout_financial_tool});
        includes.setIncludes(1, new String[]{"client_dashboard_v4"}, new int[]{2}, new int[]{R.layout.client_dashboard_v4});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.activity_main_appbarlayout, 4);
        viewsWithIds.put(R.id.activity_main_toolbar, 5);
        viewsWithIds.put(R.id.iv_nav_drawer, 6);
        viewsWithIds.put(R.id.iv_app_logo, 7);
        viewsWithIds.put(R.id.fl_notifications, 8);
        viewsWithIds.put(R.id.iv_notification, 9);
        viewsWithIds.put(R.id.tv_notification_badge, 10);
        viewsWithIds.put(R.id.iv_right_icon, 11);
        viewsWithIds.put(R.id.navigation_layout, 12);
        viewsWithIds.put(R.id.rv_nav_menu, 13);
    }

    public MainActivityBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 14, includes, viewsWithIds));
    }

    private MainActivityBinding2(View view, DataBindingComponent bindingComponent, Object[] objects) {
        // Slot indices must match the tables above: 3 and 2 are the included bindings, 0 the
        // drawer root, 8 the notification frame, 7, 6 and 11 images, 1 a LinearLayout and 13 the
        // menu RecyclerView.
        super(bindingComponent, view, (DetailsScreenBinding) objects[3], (HomeDashboardBinding2) objects[2], (DrawerLayout) objects[0], (FrameLayout) objects[8], (ImageView) objects[7], (ImageView) objects[6],
                (ImageView) objects[11],(LinearLayout) objects[1], (RecyclerView) objects[13]);
        AppBarLayout appBarLayout = (AppBarLayout) objects[4];
        Toolbar toolbar =  (Toolbar) objects[5];
        DetailsScreenBinding detailsScreen = (DetailsScreenBinding) objects[3];
        HomeDashboardBinding2 homeDashboard = (HomeDashboardBinding2) objects[2];
        DrawerLayout drawer =  (DrawerLayout) objects[0];
        FrameLayout notifications =  (FrameLayout) objects[8];
        ImageView appLogo = (ImageView) objects[7];
        ImageView navdDraWerIcon =  (ImageView) objects[6];
        ImageView notificationIcon =  (ImageView) objects[9];
        ImageView rightIcon =  (ImageView) objects[11];
        LinearLayout financialToolContainer =  (LinearLayout) objects[1];
        LinearLayout navigationLayout =  (LinearLayout) objects[12];
        RecyclerView navMenu = (RecyclerView) objects[13];
        TextView notificationBadge =  (TextView) objects[10];
        ViewDataBinding includedBinding;
        // setContainedBinding ties a present included binding to this one's lifecycle; the null
        // check skips an absent include.
        includedBinding = this.toolbar;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        includedBinding = this.navigation;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        this.drawerLayout.setTag((Object)null);
        this.bottomBar.setTag((Object)null);

        // setRootTag ties the root view to this binding; invalidateAll comes last, so the first
        // rebind is scheduled only after every field is set.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared under the same lock invalidateAll uses; the child bindings then run
        // outside it, navigation before toolbar.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

        this.navigation.executePendingBindings();
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true if this binding is dirty or either child still has work; the lock covers
        // only the read of dirtyFlags.
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.navigation.hasPendingBindings()) {
            return true;
        }  else if (this.toolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 4 only serves as a non-zero marker: hasPendingBindings tests for non-zero and
            // executeBindings resets any value to 0. Both children are invalidated as well before
            // requestRebind schedules the pass.
            this.dirtyFlags = 4L;
        }
        this.navigation.invalidateAll();
        this.toolbar.invalidateAll();
        this.requestRebind();
    }
}
