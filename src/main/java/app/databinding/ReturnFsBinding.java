/*
 * Concrete binding for a three-view layout: a ConstraintLayout root, a LinearLayout container and
 * a TextView. They map to slots 0 to 2, with no includes and no bound expressions.
 */
package app.databinding;

import androidx.annotation.NonNull;

public final class ReturnFsBinding extends LayoutTextBinding {

    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(com.selvevik.mobile.app.R.id.ll_return_container, 1);
        sViewIds.put(com.selvevik.mobile.app.R.id.tv_return_fs, 2);
    }

    public ReturnFsBinding(@NonNull android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 3 is the slot count: the root fills slot 0, and sViewIds supplies slots 1 and 2 with no
        // include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
    }
    private ReturnFsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag after mapping, then tags root with this binding and marks it
        // dirty.
        this.constraintRoot.setTag(null);
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because this binding has no variables, only the initial
                // pass to track.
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
        // Only resets the flag; there is nothing to write into views, so a pass simply makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
