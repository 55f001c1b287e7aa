/*
 * Binds a two-slot layout: a root constraint layout in slot 0 and the view with R.id.textView29 in
 * slot 1. It binds no variables, so rebinding only sets and clears the pendingFlags dirty flag
 * under this instance's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

public final class ConstraintTextBinding extends OptionalViewBinding  {

    public static final SparseIntArray sViewIds;
    public long pendingFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.textView29, 1);
    }

    public ConstraintTextBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private ConstraintTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root constraint layout, and its tag is cleared through optionalTarget, the
        // superclass field that receives it.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        ((ConstraintLayout) this.optionalTarget).setTag(null);
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports work only while the flag is nonzero. That holds from construction until the
        // first executeBindings runs.
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
