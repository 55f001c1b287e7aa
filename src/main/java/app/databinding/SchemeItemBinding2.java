/*
 * Binds a RelativeLayout root holding an image and a CustomTextViewRegular. The public constructor
 * maps the two ids into slots 1 and 2 of a three-slot array. The private one passes the root,
 * image and text to the superclass, registers on the root and leaves one rebind pending until
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;

import lorvabex.utils.customView.CustomTextViewRegular;

public final class SchemeItemBinding2 extends RelativeImageTextBinding {

    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * Starts at -1 but is set to 1 by invalidateAll during construction.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIdMap.put(R.id.tv_schemename, 1);
        sViewIdMap.put(R.id.schemeLogo, 2);
    }

    public SchemeItemBinding2(View view, DataBindingComponent bindingComponent) {
        // Three slots: the root in 0 plus the two ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewIdMap));
    }

    private SchemeItemBinding2(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings) {
        // Slot 2 (schemeLogo) is passed before slot 1 (tv_schemename), following the superclass's
        // parameter order.
        super(bindingComponent, view, (RelativeLayout) bindings[0],
                (ImageView) bindings[2],
                (CustomTextViewRegular) bindings[1]);
        // The root doubles as the superclass's container field; its tag, which mapBindings matched
        // it by, is cleared.
        container.setTag(null);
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
        // Flags go to 1 before the request, so hasPendingBindings returns true until the rebind
        // runs.
        requestRebind();
    }
}
