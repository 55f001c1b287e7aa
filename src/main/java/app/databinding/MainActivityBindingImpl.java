/*
 * Binds a drawer screen that embeds two other layouts. mapBindings fills 14 slots, using INCLUDES
 * to create child bindings for the embedded layouts and VIEW_IDS to place the toolbar, icons,
 * badge and menu list. The constructor hands the slots to the parent, links both children to this
 * binding and triggers a first rebind. invalidateAll and executeBindings cascade to both children,
 * and the binding reports pending while its own flag or either child's is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class MainActivityBindingImpl extends DrawerMainBinding2  {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new IncludedLayouts(14);
        // Slot 0, the DrawerLayout root, embeds layout_financial_tool, whose binding takes slot 3;
        // slot 1, the LinearLayout, embeds content_dashboard_broker at slot 2. That is why the
        // constructor casts bindings[3] and bindings[2] to binding types rather than to views.
        INCLUDES.setIncludes(0,
            new String[] {"layout_financial_tool"},
            new int[] {3},
            new int[] {com.selvevik.mobile.app.R.layout.layout_financial_tool});
        INCLUDES.setIncludes(1,
            new String[] {"content_dashboard_broker"},
            new int[] {2},
            new int[] {com.selvevik.mobile.app.R.layout.content_dashboard_broker});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.activity_main_appbarlayout, 4);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.activity_main_toolbar, 5);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.iv_nav_drawer, 6);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.iv_app_logo, 7);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.fl_notifications, 8);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.iv_notification, 9);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.tv_notification_badge, 10);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.iv_right_icon, 11);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.navigation_layout, 12);
        VIEW_IDS.put(com.selvevik.mobile.app.R.id.rv_nav_menu, 13);
    }

    public MainActivityBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
    }
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (DetailsScreenBinding) bindings[3]
            , (DashboardBinding) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // the included layouts report to this binding as their container
        if (this.contentBinding != null) {
            // Once this is set, a rebind the child requests is passed up through this binding
            // instead of being scheduled on its own.
            this.contentBinding.mContainingBinding = this;
        }
        if (this.navHeaderBinding != null) {
            this.navHeaderBinding.mContainingBinding = this;
        }
        this.drawerLayout.setTag(null);
        this.linearContainer.setTag(null);
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Apart from 0, this is the only value ever written, and the check below only
                // tests for nonzero. So after invalidateAll, hasPendingBindings stays true until
                // executeBindings resets the field.
                mDirtyFlags = 0x4L;
        }
        navHeaderBinding.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears this binding's flag first, then flushes each child so their pending updates
            // land in the same pass.
            mDirtyFlags = 0;
        }
        navHeaderBinding.executePendingBindings();
        contentBinding.executePendingBindings();
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
