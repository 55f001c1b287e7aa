/*
 * Concrete binding for a form card made of a checkbox, edit texts, error texts and two Groups,
 * with no included layouts. A static id map sends 19 views to slots 1 to 19 of a 20-slot array,
 * with slot 0 being the root, and the private constructor passes 14 of them to FormFieldsBinding2.
 * Having no variables or children, its overrides only set or clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class NomineeBinding3 extends FormFieldsBinding2 {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        // Slot numbers must match the casts in the constructor; for example, et_nominee_3_name
        // goes to slot 3 and is cast as a CustomEditText, while cb_nominee_3 goes to slot 17 and
        // is cast as a CheckBox.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_delete_1, 1);
        viewsWithIds.put(R.id.tv_label_nominee_3, 2);
        viewsWithIds.put(R.id.et_nominee_3_name, 3);
        viewsWithIds.put(R.id.tv_err_nominee_3_name, 4);
        viewsWithIds.put(R.id.tv_label_rel, 5);
        viewsWithIds.put(R.id.et_nominee_3_relation, 6);
        viewsWithIds.put(R.id.tv_err_nom_rel_3, 7);
        viewsWithIds.put(R.id.tv_label_nominee_3_applicable, 8);
        viewsWithIds.put(R.id.et_nominee_3_applicable, 9);
        viewsWithIds.put(R.id.tv_err_nominee_3_applicable, 10);
        viewsWithIds.put(R.id.tv_label_dob_3, 11);
        viewsWithIds.put(R.id.dob_3, 12);
        viewsWithIds.put(R.id.tv_error_dob_3, 13);
        viewsWithIds.put(R.id.tv_label_guardian_name_3, 14);
        viewsWithIds.put(R.id.et_guardian_name_3, 15);
        viewsWithIds.put(R.id.tv_err_guardian_name_3, 16);
        viewsWithIds.put(R.id.cb_nominee_3, 17);
        viewsWithIds.put(R.id.grp_dob_3, 18);
        viewsWithIds.put(R.id.grp_guard_3, 19);
    }

    public NomineeBinding3(View view, DataBindingComponent bindingComponent) {
        // Passing null for includes means the layout has no included bindings, so no
        // setContainedBinding step follows.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 20, null, viewsWithIds));
    }

    private NomineeBinding3(View view, DataBindingComponent bindingComponent, Object[] objects) {
        // The base order is the checkbox at 17, the root at 0, the plain EditText at 12, the
        // custom edit texts at 15, 9, 3 and 6, the groups at 18 and 19, then the error texts at
        // 16, 7, 10, 4 and 13.
        super(bindingComponent, view,
                (CheckBox) objects[17], (ConstraintLayout) objects[0], (EditText) objects[12], (CustomEditText) objects[15], (CustomEditText) objects[9], (CustomEditText) objects[3], (CustomEditText) objects[6], (Group) objects[18], (Group) objects[19], (CustomTextViewRegular) objects[16], (CustomTextViewRegular) objects[7], (CustomTextViewRegular) objects[10], (CustomTextViewRegular) objects[4], (CustomTextViewRegular) objects[13]);
        CheckBox cbNominee3 = (CheckBox) objects[17];
        ConstraintLayout constraintRoot = (ConstraintLayout) objects[0];
        EditText dob3 = (EditText) objects[12];
        CustomEditText etGuardianName3 = (CustomEditText) objects[15];
        CustomEditText etNominee3Applicable = (CustomEditText) objects[9];
        CustomEditText etNominee3Name = (CustomEditText) objects[3];
        CustomEditText etNominee3Relation = (CustomEditText) objects[6];
        Group grpDob3 = (Group) objects[18];
        Group grpGuard3 = (Group) objects[19];
        ImageView ivDelete1 = (ImageView) objects[1];
        CustomTextViewRegular tvErrGuardianName3 = (CustomTextViewRegular) objects[16];
        CustomTextViewRegular tvErrNomRel3 = (CustomTextViewRegular) objects[7];
        CustomTextViewRegular tvErrNominee3Applicable = (CustomTextViewRegular) objects[10];
        CustomTextViewRegular tvErrNominee3Name = (CustomTextViewRegular) objects[4];
        CustomTextViewRegular tvErrorDob3 = (CustomTextViewRegular) objects[13];
        CustomTextViewRegular tvLabelDob3 = (CustomTextViewRegular) objects[11];
        CustomTextViewRegular tvLabelGuardianName3 = (CustomTextViewRegular) objects[14];
        CustomTextViewRegular tvLabelNominee3 = (CustomTextViewRegular) objects[2];
        CustomTextViewRegular tvLabelNominee3Applicable = (CustomTextViewRegular) objects[8];
        CustomTextViewRegular tvLabelRel = (CustomTextViewRegular) objects[5];
        // Labels and the delete icon are looked up but not passed on, so the base binding holds no
        // field for them.
        // Clearing the root's tag keeps it from being taken for an unbound layout tag later.
        this.cvNominee3.setTag(null);
        // setRootTag marks the root as belonging to this binding before invalidateAll schedules
        // the first pass.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to bind beyond holding the views, the pass is just a flag reset.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // There are no children, so only this binding's own flag decides the result.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 1 is only a non-zero marker; any such value makes hasPendingBindings return true
            // until the next executeBindings.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
