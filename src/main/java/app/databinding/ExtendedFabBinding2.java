/*
 * Binds a layout that holds one ExtendedFloatingActionButton. mapBindings builds a two-slot array
 * from the root, slot 1 comes from the extended_fab id and goes to ExtendedFabBinding, and slot 0
 * is read as the FrameLayout whose tag is cleared. The constructor then stores the binding on the
 * root and marks it dirty, and the three overrides move dirtyFlags between 1 and 0 under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.selvevik.mobile.app.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ExtendedFabBinding2 extends ExtendedFabBinding {

    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    static {
        viewIdIndexMap.put(R.id.extended_fab, 1);
    }

    /**
     * Starts as all bits set, so the binding counts as dirty until executeBindings() resets it to 0.
     */
    public long dirtyFlags = -1L;

    public ExtendedFabBinding2(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 2 covers slots 0 and 1 only. Adding a higher slot to viewIdIndexMap means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdIndexMap));
    }

    private ExtendedFabBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] mBindings) {
        super(bindingComponent, root, (ExtendedFloatingActionButton) mBindings[1]);

        ((FrameLayout) mBindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Guarded by this, matching hasPendingBindings() and invalidateAll().
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
