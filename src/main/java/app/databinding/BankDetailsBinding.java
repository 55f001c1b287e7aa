/*
 * Concrete binding for a bank details layout: it looks up four CustomTextViewRegular views by id,
 * hands them to the base class and tags the root view with itself. It binds no variables, so a
 * rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevik.mobile.app.R;

import lorvabex.utils.customView.CustomTextViewRegular;

public final class BankDetailsBinding extends RegularTextBaseBinding {


    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is the root layout, so
     * the four ids take slots 1 to 4.
     */
    public static final SparseIntArray viewIndices;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.tv_bank, 1);
        viewIndices.put(R.id.tv_branch, 2);
        viewIndices.put(R.id.tv_address, 3);
        viewIndices.put(R.id.tv_bank_city, 4);
    }

    public long dirtyFlags = -1L;

    public BankDetailsBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots: the root plus four text views.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 5, null, viewIndices));
    }

    private BankDetailsBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The base class receives address, bank, city and branch, which are slots 3, 1, 4 and 2 in
        // that order, not slot order.
        super(bindingComponent, view, (CustomTextViewRegular) bindings[3], (CustomTextViewRegular) bindings[1], (CustomTextViewRegular) bindings[4], (CustomTextViewRegular) bindings[2]);
        CustomTextViewRegular addressView = (CustomTextViewRegular) bindings[3];
        CustomTextViewRegular bankView = (CustomTextViewRegular) bindings[1];
        CustomTextViewRegular cityView = (CustomTextViewRegular) bindings[4];
        CustomTextViewRegular branchView = (CustomTextViewRegular) bindings[2];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
