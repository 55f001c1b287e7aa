/*
 * Binds a form-item layout of seven id-mapped views under a ConstraintLayout root. The constructor
 * maps the views into an 8-slot array and passes four of them to ToolbarContentBinding. It casts
 * the rest, tags the root with this binding and marks itself dirty. The three binding methods
 * share mDirtyFlags under this object's lock: invalidateAll sets it to 1 and asks for a rebind,
 * and executeBindings clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewBold;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class EditFormItemBinding extends ToolbarContentBinding {

    public static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        // Slots 1 to 7 follow the views' order here; slot 0 belongs to the root ConstraintLayout.
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.imageView43, 1);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.customTextViewBold, 2);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.imageView44, 3);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.textView75, 4);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.customEditText, 5);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.textView76, 6);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.textView77, 7);
    }

    public long mDirtyFlags = -1L;

    public EditFormItemBinding(android.view.View root, DataBindingComponent bindingComponent) {
        // The count 8 is the highest mapped slot, 7, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                null, sViewsWithIds));
    }

    private EditFormItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the edit field (slot 5) first, then the first image (slot 1) and the
        // texts at slots 4 and 6.
        super(bindingComponent, root, (CustomTextViewRegular) bindings[5],
                (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[6]);
        // A view of another type at one of these slots throws ClassCastException while the binding
        // is built.
        final CustomTextViewBold customTextViewBold = (CustomTextViewBold) bindings[2];
        final ImageView imageView44 = (ImageView) bindings[3];
        final TextView textView77 = (TextView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables to push into the views, so a rebind only marks the binding
            // clean.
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
