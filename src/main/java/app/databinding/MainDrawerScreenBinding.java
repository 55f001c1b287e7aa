/*
 * Binds the main screen with the navigation drawer. The static tables tell mapBindings which of
 * the layout's 17 slots hold id-mapped views and which holds the included content layout. The
 * private constructor casts the chosen slots into the NavDrawerBinding fields. invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding's dirty flag and then forward to
 * the included content binding, so a rebind of the drawer screen also rebinds its content.
 */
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

import com.selvevik.mobile.app.R;

public final class MainDrawerScreenBinding extends NavDrawerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, holds the include whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
            1,
            new String[] {"client_home_content_layout5"},
            new int[] {2},
            new int[] {com.selvevik.mobile.app.R.layout.client_home_content_layout5});
        // Ids map to slots 3 through 16; for example R.id.rvDrawerMenu lands in slot 16 and
        // becomes the RecyclerView argument of the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_main_appbarlayout, 3);
        sViewsWithIds.put(R.id.activity_main_toolbar, 4);
        sViewsWithIds.put(R.id.llLeft, 5);
        sViewsWithIds.put(R.id.iv_nav_drawer, 6);
        sViewsWithIds.put(R.id.ivAdjustment, 7);
        sViewsWithIds.put(R.id.rl_logo, 8);
        sViewsWithIds.put(R.id.iv_app_logo, 9);
        sViewsWithIds.put(R.id.llRight, 10);
        sViewsWithIds.put(R.id.iv_right_icon, 11);
        sViewsWithIds.put(R.id.fl_notifications, 12);
        sViewsWithIds.put(R.id.iv_notification, 13);
        sViewsWithIds.put(R.id.tv_notification_badge, 14);
        sViewsWithIds.put(R.id.llDrawerView, 15);
        sViewsWithIds.put(R.id.rvDrawerMenu, 16);
    }

    public MainDrawerScreenBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the base binding
    private MainDrawerScreenBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (Toolbar) bindings[4], (TypewriterShimmerBinding) bindings[2], (DrawerLayout) bindings[0], (FrameLayout) bindings[12], (ImageView) bindings[7], (ImageView) bindings[9], (ImageView) bindings[6], (ImageView) bindings[11], (LinearLayout) bindings[1], (RecyclerView) bindings[16]);
        if (this.includedContent != null) {
            // Links the included binding to this one so its rebind requests are routed up to this
            // binding.
            this.includedContent.mContainingBinding = this;
        }
        this.drawerLayout.setTag(null);
        this.linearContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the field initializer has set mDirtyFlags to all ones; it replaces that value
        // with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        includedContent.executePendingBindings();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
