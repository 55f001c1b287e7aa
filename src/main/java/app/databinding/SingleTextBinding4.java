/*
 * Binds a layout whose root view is itself a TextView. The constructor passes that view to the
 * superclass, clears its tag, registers the binding on the root and marks it dirty. The dirty-flag
 * methods only set, clear and test the flags.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SingleTextBinding4 extends SingleTextBinding3 {

    public long dirtyFlags = -1L;

    public SingleTextBinding4(@NonNull View rootView,
                              DataBindingComponent component) {
        // With a count of 1 and no include or id maps, mapBindings fills only slot 0, the root, so
        // the root must be a TextView or the cast fails.
        super(component, rootView,
                (TextView) ViewDataBinding.mapBindings(component,
                        rootView, 1, null, null)[0]);

        // Clears the plain tag mapBindings read; the binding is kept under R.id.dataBinding
        // instead.
        this.titleText.setTag(null);

        // register this binding on its root view
        rootView.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
