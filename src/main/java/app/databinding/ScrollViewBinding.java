/*
 * Binds a layout whose only mapped view is its root ScrollView: the constructor clears that view's
 * tag, registers the binding on the root and invalidates, and with no expressions executeBindings
 * only resets the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;

public final class ScrollViewBinding extends SimpleBinding  {

    public ScrollViewBinding(View root, DataBindingComponent bindingComponent) {
        // One slot and no include or id map, so only the tagged root at slot 0 is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ScrollViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other bindings, the superclass takes the root first and the component second,
        // with no views.
        super(root, bindingComponent
                );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the single pending rebind so hasPendingBindings reports true until it
                // runs.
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
    // pending rebind flags; all bits set until the first bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
