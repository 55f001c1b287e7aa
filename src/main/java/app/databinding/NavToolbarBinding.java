/*
 * Binds a navigation toolbar layout that has no binding variables. The constructor hands the root
 * toolbar and one image from the mapped views to the parent class's constructor. The dirty-flag
 * methods only mark work as pending and clear it, since there is nothing to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class NavToolbarBinding extends ToolbarBinding2 {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // These ids take slots 1 to 6; slot 0 is reserved for the root, which mapBindings finds by
        // its tag.
        viewIdMap.put(com.selvevik.mobile.app.R.id.iv_nav_drawer, 1);
        viewIdMap.put(com.selvevik.mobile.app.R.id.iv_app_logo, 2);
        viewIdMap.put(com.selvevik.mobile.app.R.id.iv_right_icon, 3);
        viewIdMap.put(com.selvevik.mobile.app.R.id.fl_notifications, 4);
        viewIdMap.put(com.selvevik.mobile.app.R.id.iv_notification, 5);
        viewIdMap.put(com.selvevik.mobile.app.R.id.tv_notification_badge, 6);
    }

    public NavToolbarBinding(View view, DataBindingComponent bindingComponent) {
        // Seven slots: the root plus the six mapped ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private NavToolbarBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Only slot 0 (the root toolbar) and slot 3 (the view found under iv_right_icon) go to the
        // parent. The other mapped views were only in the array, which is not kept.
        super(bindingComponent, view, (androidx.appcompat.widget.Toolbar) bindings[0]
        , (android.widget.ImageView) bindings[3]
        );
        // Clears the tag on the parent's toolbar field, removing the marker mapBindings read,
        // before the binding stores itself on the root under the dataBinding id.
        this.toolbar.setTag(null);
        view.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

}
