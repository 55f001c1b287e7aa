/*
 * Binds a toolbar whose CardView root holds a layout with a back image and a title text. The
 * constructor maps three id-tagged views into a 4-slot array, passes the root, back image and
 * title to ToolbarBackAndTitleBinding, casts the inner layout, tags the root and marks itself
 * dirty. The three binding methods share mDirtyFlags under this object's lock: invalidateAll sets
 * it and schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ToolbarBinding extends ToolbarBackAndTitleBinding {

    public static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        // Ids fill slots 1 to 3; slot 0 is the CardView root.
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.relToolBar, 1);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.ivBack, 2);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tvToolbarTitle, 3);
    }

    public long mDirtyFlags = -1L;

    public ToolbarBinding(android.view.View root, DataBindingComponent bindingComponent) {
        // The count 4 is the highest mapped slot, 3, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                null, sViewsWithIds));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root CardView from slot 0 is passed to the superclass, unlike bindings that take the
        // root only as the root view.
        super(bindingComponent, root, (androidx.cardview.widget.CardView) bindings[0],
                (ImageView) bindings[2], (TextView) bindings[3]);
        final RelativeLayout relToolbar = (RelativeLayout) bindings[1];
        // cardView is the superclass's field for that slot-0 root; its plain tag is cleared once
        // mapping is done.
        cardView.setTag(null);
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }
}
