package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R.ViewIds;

/**
 * Binds the main drawer screen, with the client home content included inside it.
 */
public final class MainDrawerScreenBinding extends NavDrawerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Room for 17 views, matching the largest slot (16) plus the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The home content include sits under the group at slot 1 and fills slot 2.
        sIncludes.a(
            1,
            new int[] {2},
            new int[] {com.selvevik.mobile.app.R.layout.client_home_content_layout5},
            new String[] {"client_home_content_layout5"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.activity_main_appbarlayout, 3);
        sViewsWithIds.put(ViewIds.activity_main_toolbar, 4);
        sViewsWithIds.put(ViewIds.llLeft, 5);
        sViewsWithIds.put(ViewIds.iv_nav_drawer, 6);
        sViewsWithIds.put(ViewIds.ivAdjustment, 7);
        sViewsWithIds.put(ViewIds.rl_logo, 8);
        sViewsWithIds.put(ViewIds.iv_app_logo, 9);
        sViewsWithIds.put(ViewIds.llRight, 10);
        sViewsWithIds.put(ViewIds.iv_right_icon, 11);
        sViewsWithIds.put(ViewIds.fl_notifications, 12);
        sViewsWithIds.put(ViewIds.iv_notification, 13);
        sViewsWithIds.put(ViewIds.tv_notification_badge, 14);
        sViewsWithIds.put(ViewIds.llDrawerView, 15);
        sViewsWithIds.put(ViewIds.rvDrawerMenu, 16);
    }

    public MainDrawerScreenBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // This count must stay in step with the IncludedLayouts size above.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the base binding
    private MainDrawerScreenBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The root DrawerLayout is slot 0 and the content group is slot 1; the other mapped views
        // that are not passed here are never kept.
        super(bindingComponent, root, (Toolbar) bindings[4], (ClientHomeContentLayout5Binding) bindings[2], (DrawerLayout) bindings[0], (FrameLayout) bindings[12], (ImageView) bindings[7], (ImageView) bindings[9], (ImageView) bindings[6], (ImageView) bindings[11], (LinearLayout) bindings[1], (RecyclerView) bindings[16]);
        // The home content include points back to this binding so its changes reach the parent.
        if (this.mboundView14 != null) {
            this.mboundView14.h0 = this;
        }
        this.drawerNav.setTag(null);
        this.contentLayout.setTag(null);
        root.setTag(ViewIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The home content is invalidated together with the drawer so the two never get out of
        // step.
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the home content keeps this screen marked as pending.
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The home content is bound after the drawer clears its own flags.
        mboundView14.W();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
