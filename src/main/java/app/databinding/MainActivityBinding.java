/*
 * Binds a drawer screen with two included layouts. Static tables tell mapBindings where the
 * includes sit and which ids go to which slot; the public constructor fills a 14-slot array, and
 * the private one passes chosen slots to the superclass and links each include back to this
 * binding. Pending state combines this binding's own dirty flag with both includes, so
 * invalidating, checking and executing all fan out to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

public final class MainActivityBinding extends DrawerMainBinding {

    /**
     * One entry per slot. setIncludes(0, ...) says the view in slot 0 contains the
     * layout_financial_tool include, whose binding goes to slot 3, and setIncludes(1, ...) puts
     * the content_dashboard_new include found in slot 1 into slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sIncludes.setIncludes(0
                , new String[]{"layout_financial_tool"}, new int[]{3}, new int[]{R.layout.layout_financial_tool});
        sIncludes.setIncludes(1
                , new String[]{"content_dashboard_new"}, new int[]{2}, new int[]{R.layout.content_dashboard_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_main_appbarlayout, 4);
        sViewsWithIds.put(R.id.activity_main_toolbar, 5);
        sViewsWithIds.put(R.id.iv_nav_drawer, 6);
        sViewsWithIds.put(R.id.iv_app_logo, 7);
        sViewsWithIds.put(R.id.fl_notifications, 8);
        sViewsWithIds.put(R.id.iv_notification, 9);
        sViewsWithIds.put(R.id.tv_notification_badge, 10);
        sViewsWithIds.put(R.id.iv_right_icon, 11);
        sViewsWithIds.put(R.id.navigation_layout, 12);
        sViewsWithIds.put(R.id.rv_nav_menu, 13);
    }

    public MainActivityBinding(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, sIncludes, sViewsWithIds));
    }

    // Takes the views found once by mapBindings.
    private MainActivityBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 3 and 2 hold include bindings built by mapBindings, not views, hence the binding
        // casts.
        super(component, root,
                (DetailsScreenBinding) bindings[3],
                (DashboardBinding4) bindings[2],
                (DrawerLayout) bindings[0],
                (FrameLayout) bindings[8],
                (ImageView) bindings[7],
                (ImageView) bindings[6],
                (ImageView) bindings[11],
                (LinearLayout) bindings[1],
                (RecyclerView) bindings[13]
        );
        // With mContainingBinding set, each include forwards its rebind requests to this binding
        // instead of scheduling its own.
        ViewDataBinding toolbar = this.toolbarInclude;
        if (toolbar != null) {
            toolbar.mContainingBinding = this;
        }
        ViewDataBinding navigation = this.navigationInclude;
        if (navigation != null) {
            navigation.mContainingBinding = this;
        }
        this.drawerLayout.setTag(null);
        this.bottomBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared before the includes run, and each include then runs only its own
        // pending work.
        navigationInclude.executePendingBindings();
        toolbarInclude.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include with pending work makes this binding report pending too, so one
        // executePendingBindings on the parent covers both.
        if (navigationInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending in hasPendingBindings.
            mDirtyFlags = 4;
        }
        navigationInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        requestRebind();
    }


}
