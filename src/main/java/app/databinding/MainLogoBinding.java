/*
 * Binds a ConstraintLayout root holding an image over two text views. The public constructor maps
 * the three ids into slots 1 to 3 beside the root in slot 0. The private one passes them to the
 * superclass, clears the root's tag, registers on the root and marks one rebind pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;

public final class MainLogoBinding extends IconTextPairBinding {

    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * Starts at -1 but is set to 1 by invalidateAll during construction.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIdMap.put(R.id.iv__main_logo, 1);
        sViewIdMap.put(R.id.tv_top_title, 2);
        sViewIdMap.put(R.id.tv_top_desc, 3);
    }

    public MainLogoBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewIdMap));
    }

    private MainLogoBinding(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings) {
        // Passed as image, then slot 3 (tv_top_desc), then slot 2 (tv_top_title); the order
        // follows the superclass constructor, not the slot numbers.
        super(bindingComponent, view, (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // No bound expressions: only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a rebind is still owed; after construction it holds 1 until
            // executeBindings runs.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
