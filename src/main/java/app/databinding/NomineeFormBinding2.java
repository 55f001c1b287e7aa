/*
 * Binds a nominee form with a minor checkbox; name, relation, share, birth date and guardian
 * inputs; their error texts; and two view groups. Fourteen of these views go to
 * FormFieldsBinding3. No variables are bound, so executeBindings only clears the dirty flag that
 * invalidateAll sets before it requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class NomineeFormBinding2 extends FormFieldsBinding3 {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public NomineeFormBinding2(View view, DataBindingComponent bindingComponent) {
        // Requests 19 slots: slot 0 is the root and the 18 registered IDs fill slots 1 to 18.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, sViewsWithIds));
    }

    private NomineeFormBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root ConstraintLayout in slot 0 goes to the superclass as well. The label texts in
        // slots 1, 4, 7, 10 and 13 are the only located views that are not passed on.
        super(bindingComponent, view, (CheckBox) bindings[16], (ConstraintLayout) bindings[0], (EditText) bindings[11], (CustomEditText) bindings[14], (CustomEditText) bindings[8], (CustomEditText) bindings[2], (CustomEditText) bindings[5], (Group) bindings[17], (Group) bindings[18], (CustomTextViewRegular) bindings[15], (CustomTextViewRegular) bindings[6], (CustomTextViewRegular) bindings[9], (CustomTextViewRegular) bindings[3], (CustomTextViewRegular) bindings[12]);
        this.mDirtyFlags = -1L;
        cvNominee1.setTag(null);
        // Tagging the root with R.id.dataBinding lets this binding be found again from its view.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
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
        // Each nominee field takes three slots in order: a label, an input, then an error text.
        // For example, relation uses 4, 5 and 6, and the checkbox and the two groups take 16 to
        // 18.
        sViewsWithIds.put(R.id.tv_label_nominee_1, 1);
        sViewsWithIds.put(R.id.et_nominee_name_1, 2);
        sViewsWithIds.put(R.id.tv_err_nominee_name_1, 3);
        sViewsWithIds.put(R.id.tv_label_rel_1, 4);
        sViewsWithIds.put(R.id.et_nominee_relation_1, 5);
        sViewsWithIds.put(R.id.tv_err_nom_rel_1, 6);
        sViewsWithIds.put(R.id.tv_label_nominee_applicable_1, 7);
        sViewsWithIds.put(R.id.et_nominee_applicable_1, 8);
        sViewsWithIds.put(R.id.tv_err_nominee_applicable_1, 9);
        sViewsWithIds.put(R.id.tv_label_dob_1, 10);
        sViewsWithIds.put(R.id.dateofBirth_1, 11);
        sViewsWithIds.put(R.id.tv_error_dob_1, 12);
        sViewsWithIds.put(R.id.tv_label_guardian_1, 13);
        sViewsWithIds.put(R.id.et_guardian_name_1, 14);
        sViewsWithIds.put(R.id.tv_err_guardian_name_1, 15);
        sViewsWithIds.put(R.id.cbMinor, 16);
        sViewsWithIds.put(R.id.grp_dob, 17);
        sViewsWithIds.put(R.id.grp_guard, 18);
    }
}
