/*
 * Binds a layout with a close button and two option buttons but no bound variables, and passes
 * those three views to ImageButtonsBinding. The rest keeps only a dirty flag: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.google.android.material.button.MaterialButton;

public final class DocumentOptionsBinding extends ImageButtonsBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public DocumentOptionsBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings fills 6 slots: slot 0 is the root ConstraintLayout and slots 1 to 5 come
        // from the IDs registered in the static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private DocumentOptionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is btn_close, slot 5 is btn_image and slot 4 is btn_pdf; the top bar and the
        // button row in slots 1 and 3 are not passed on.
        super(bindingComponent, view, (AppCompatImageButton) bindings[2], (MaterialButton) bindings[5], (MaterialButton) bindings[4]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.ll_top_bar, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.ll_buttons, 3);
        sViewsWithIds.put(R.id.btn_pdf, 4);
        sViewsWithIds.put(R.id.btn_image, 5);
    }
}
