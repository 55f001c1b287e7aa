/*
 * Concrete binding for an error-state layout with a message text and an image. The constructor
 * lets mapBindings find the views by id, hands the image and text to SpecialMessageBinding, then
 * tags the root and schedules a first pass. The layout binds no expressions, so executeBindings
 * only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

import lorvabex.utils.customView.CustomTextViewRegular;

public final class ErrorStateBinding extends SpecialMessageBinding {
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is the root, which needs
     * no id entry.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public ErrorStateBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private ErrorStateBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 (iv_error_image) goes before slot 1 (tv_error_message) to match the superclass
        // parameter order.
        super(bindingComponent, view, (ImageView)bindings[2], (CustomTextViewRegular)bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_error_message, 1);
        VIEW_IDS.put(R.id.iv_error_image, 2);
    }
}
