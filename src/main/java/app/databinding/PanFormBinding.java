/*
 * Concrete binding for a form layout with inputs for a PAN, name, email, mobile number, date of
 * birth, gender and a referral code, each with an error label, plus relation spinners, progress
 * bars, an edit icon and a next button. The constructor maps the view tree into a 35-slot array
 * using viewIdMap, passes 19 typed views to the base binding, casts the other slots locally, tags
 * the root with this binding and requests a first rebind. No values are bound: executeBindings
 * only clears the dirty flag that invalidateAll sets, and hasPendingBindings reports whether that
 * flag is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextInputEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class PanFormBinding extends SipFormBinding {

    /**
     * Maps each view id to its slot in the bindings array; for example the view with id et_pan
     * lands in bindings[2], which the constructor passes to the base as the
     * CustomTextInputEditText. Slot 0 is not in the map and holds the root frame layout.
     */
    public static final SparseIntArray viewIdMap;

    static {

        viewIdMap = new SparseIntArray();

        viewIdMap.put(com.selvevik.mobile.app.R.id.cod_pan_container, 1);

        viewIdMap.put(com.selvevik.mobile.app.R.id.et_pan, 2);

        viewIdMap.put(com.selvevik.mobile.app.R.id.tv_error_pan, 3);

        viewIdMap.put(com.selvevik.mobile.app.R.id.tv_verify_pan, 4);

        viewIdMap.put(com.selvevik.mobile.app.R.id.pb_pan, 5);

        viewIdMap.put(com.selvevik.mobile.app.R.id.tv_label_name, 6);

        viewIdMap.put(com.selvevik.mobile.app.R.id.et_name, 7);

        viewIdMap.put(com.selvevik.mobile.app.R.id.tv_error_name, 8);

        viewIdMap.put(com.selvevik.mobile.app.R.id.tv_label_mail, 9);

        viewIdMap.put(com.selvevik.mobile.app.R.id.et_mail, 10);

        viewIdMap.put(com.selvevik.mobile.app.R.id.tv_error_mail, 11);

        viewIdMap.put(com.selvevik.mobile.app.R.id.llEmailRelation, 12);

        viewIdMap.put(com.selvevik.mobile.app.R.id.spEmailRelation, 13);

        viewIdMap.put(com.selvevik.mobile.app.R.id.tv_label_phone, 14);

        viewIdMap.put(com.selvevik.mobile.app.R.id.et_mobile, 15);

        viewIdMap.put(com.selvevik.mobile.app.R.id.tv_error_mobile, 16);

        viewIdMap.put(com.selvevik.mobile.app.R.id.llPhoneRelation, 17);

        viewIdMap.put(com.selvevik.mobile.app.R.id.spPhoneRelation, 18);

        viewIdMap.put(com.selvevik.mobile.app.R.id.tv_label_dob, 19);

        viewIdMap.put(com.selvevik.mobile.app.R.id.dateofBirth, 20);

        viewIdMap.put(com.selvevik.mobile.app.R.id.v_dob, 21);

        viewIdMap.put(com.selvevik.mobile.app.R.id.tv_error_dob, 22);

        viewIdMap.put(com.selvevik.mobile.app.R.id.tv_choose_gender, 23);

        viewIdMap.put(com.selvevik.mobile.app.R.id.rg_choose_gender, 24);

        viewIdMap.put(com.selvevik.mobile.app.R.id.rb_male, 25);

        viewIdMap.put(com.selvevik.mobile.app.R.id.rb_female, 26);

        viewIdMap.put(com.selvevik.mobile.app.R.id.cod_refer_container, 27);

        viewIdMap.put(com.selvevik.mobile.app.R.id.et_refer, 28);

        viewIdMap.put(com.selvevik.mobile.app.R.id.tv_error_refer, 29);

        viewIdMap.put(com.selvevik.mobile.app.R.id.tv_verify_refer_code, 30);

        viewIdMap.put(com.selvevik.mobile.app.R.id.pb_refer_code, 31);

        viewIdMap.put(com.selvevik.mobile.app.R.id.btn_next_pan, 32);

        viewIdMap.put(com.selvevik.mobile.app.R.id.iv_pan_form_edit, 33);

        viewIdMap.put(com.selvevik.mobile.app.R.id.group_gender, 34);

    }


    /**
     * Starts nonzero and is set to 1 by invalidateAll at the end of the constructor, so a new
     * binding always reports pending work until executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public PanFormBinding(View _root, DataBindingComponent _bindingComponent) {

        // Thirty-five slots: the root at index 0 and indices 1 to 34 from viewIdMap; a map index
        // past 34 would need this count raised too, or the array is too short.
        this(_root, _bindingComponent, mapBindings(_bindingComponent, _root, 35, null, viewIdMap));
    }

    private PanFormBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        // The base constructor takes its 19 views in its own parameter order, not slot order: the
        // next button from slot 32 comes first and the PAN error label from slot 3 last. Casting a
        // null slot yields null, so a view absent from the inflated layout leaves its base field
        // null instead of failing.
        super(_bindingComponent, _root, (CustomButton) bindings[32], (EditText) bindings[20], (CustomEditText) bindings[10], (CustomEditText) bindings[15], (CustomEditText) bindings[7], (CustomTextInputEditText) bindings[2], (Group) bindings[34],
                (ImageView) bindings[33], (ProgressBar) bindings[5], (RadioButton) bindings[26], (RadioButton) bindings[25], (RadioGroup) bindings[24], (Spinner) bindings[13], (Spinner) bindings[18],
                (CustomTextViewRegular) bindings[22], (CustomTextViewRegular) bindings[11], (CustomTextViewRegular) bindings[16], (CustomTextViewRegular) bindings[8], (CustomTextViewRegular) bindings[3]);

        // Views not handed to the base binding are still cast to their expected types.
        CustomButton btnNextPan = (CustomButton) bindings[32];
        // Slots 1, 4, 6, 9, 12, 14, 17, 19, 21, 23 and 27 to 31 are cast only here; a view of
        // another type in any slot throws ClassCastException during construction.
        CoordinatorLayout codPanContainer = (CoordinatorLayout) bindings[1];
        CoordinatorLayout codReferContainer = (CoordinatorLayout) bindings[27];
        EditText dateofBirth = (EditText) bindings[20];
        CustomEditText etMail = (CustomEditText) bindings[10];
        CustomEditText etMobile = (CustomEditText) bindings[15];
        CustomEditText etName = (CustomEditText) bindings[7];
        CustomTextInputEditText etPan = (CustomTextInputEditText) bindings[2];
        CustomTextInputEditText etRefer = (CustomTextInputEditText) bindings[28];
        Group groupGender = (Group) bindings[34];
        ImageView ivPanFormEdit = (ImageView) bindings[33];
        LinearLayout llEmailRelation = (LinearLayout) bindings[12];
        LinearLayout llPhoneRelation = (LinearLayout) bindings[17];
        ProgressBar pbPan = (ProgressBar) bindings[5];
        ProgressBar pbReferCode = (ProgressBar) bindings[31];
        RadioButton rbFemale = (RadioButton) bindings[26];
        RadioButton rbMale = (RadioButton) bindings[25];
        RadioGroup rgChooseGender = (RadioGroup) bindings[24];
        Spinner spEmailRelation = (Spinner) bindings[13];
        Spinner spPhoneRelation = (Spinner) bindings[18];
        CustomTextViewRegular tvChooseGender = (CustomTextViewRegular) bindings[23];
        CustomTextViewRegular tvErrorDob = (CustomTextViewRegular) bindings[22];
        CustomTextViewRegular tvErrorMail = (CustomTextViewRegular) bindings[11];
        CustomTextViewRegular tvErrorMobile = (CustomTextViewRegular) bindings[16];
        CustomTextViewRegular tvErrorName = (CustomTextViewRegular) bindings[8];
        CustomTextViewRegular tvErrorPan = (CustomTextViewRegular) bindings[3];
        CustomTextViewRegular tvErrorRefer = (CustomTextViewRegular) bindings[29];
        CustomTextViewRegular tvLabelDob = (CustomTextViewRegular) bindings[19];
        CustomTextViewRegular tvLabelMail = (CustomTextViewRegular) bindings[9];
        CustomTextViewRegular tvLabelName = (CustomTextViewRegular) bindings[6];
        CustomTextViewRegular tvLabelPhone = (CustomTextViewRegular) bindings[14];
        CustomTextViewRegular tvVerifyPan = (CustomTextViewRegular) bindings[4];
        CustomTextViewRegular tvVerifyReferCode = (CustomTextViewRegular) bindings[30];
        View vDob = (View) bindings[21];


        ((FrameLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the library find the existing binding for this
        // view instead of creating another.
        _root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        // Sets the dirty flag and schedules a rebind, so the first pass runs after construction
        // completes.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Locks the same monitor that executeBindings and invalidateAll use, so the flag is read
        // consistently across threads.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        super.requestRebind();
    }
}
