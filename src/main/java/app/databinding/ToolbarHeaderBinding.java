/*
 * Binds a toolbar header layout. mapBindings fills seven slots from the id table, and the
 * constructor passes only the toolbar at slot 0 and the right icon at slot 3 to
 * ToolbarImageBinding. Nothing is bound by expression, so the binding methods just set, test and
 * clear a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.selvevik.mobile.app.R;

public final class ToolbarHeaderBinding extends ToolbarImageBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_nav_drawer, 1);
        sViewsWithIds.put(R.id.iv_app_logo, 2);
        sViewsWithIds.put(R.id.iv_right_icon, 3);
        sViewsWithIds.put(R.id.fl_notifications, 4);
        sViewsWithIds.put(R.id.iv_notification, 5);
        sViewsWithIds.put(R.id.tv_notification_badge, 6);
    }

    public ToolbarHeaderBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Seven slots: the root toolbar plus the six ids above, from the nav drawer icon in slot 1
        // to the notification badge in slot 6.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the base binding
    private ToolbarHeaderBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (Toolbar) bindings[0], (ImageView) bindings[3]);
        // Clears the mapping tag on the root toolbar, which is slot 0.
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
