/*
 * Binds the PAN-details form, a root frame whose views are mapped by id into a 50-slot array. The
 * public constructor lets ViewDataBinding.mapBindings fill that array, and the private one passes
 * a typed subset to the superclass: inputs, spinners, groups, progress bars, radio controls and
 * text views. No variables are bound, so rebinding is only a dirty flag set by invalidateAll and
 * cleared by executeBindings.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextInputEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class PanDetailsBinding extends FormFieldsBinding6  {

    public static final SparseIntArray sViewIds;
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces it with 1 before the
     * scheduled rebind runs.
     */
    public long pendingFlags = -1L;

    static {
        // Slot 0 is the root frame, so the ids take slots 1 to 49. For example, R.id.et_pan maps
        // to 17, and bindings[17] is passed on as the CustomTextInputEditText.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_label_tax, 1);
        sViewIds.put(R.id.spTaxStatus, 2);
        sViewIds.put(R.id.v_holding_spinner, 3);
        sViewIds.put(R.id.llMinor, 4);
        sViewIds.put(R.id.tv_minor_name, 5);
        sViewIds.put(R.id.etMinorName, 6);
        sViewIds.put(R.id.tv_minor_error_name, 7);
        sViewIds.put(R.id.etMinorDob, 8);
        sViewIds.put(R.id.tv_Minor_error_dob, 9);
        sViewIds.put(R.id.tv_label_arn, 10);
        sViewIds.put(R.id.spArn, 11);
        sViewIds.put(R.id.tv_error_arn, 12);
        sViewIds.put(R.id.llguardianRelation, 13);
        sViewIds.put(R.id.spGaurdianRelation, 14);
        sViewIds.put(R.id.cod_pan_container, 15);
        sViewIds.put(R.id.tvPanLevel, 16);
        sViewIds.put(R.id.et_pan, 17);
        sViewIds.put(R.id.tv_error_pan, 18);
        sViewIds.put(R.id.tv_verify_pan, 19);
        sViewIds.put(R.id.pb_pan, 20);
        sViewIds.put(R.id.tv_label_name, 21);
        sViewIds.put(R.id.et_name, 22);
        sViewIds.put(R.id.tv_error_name, 23);
        sViewIds.put(R.id.tv_label_mail, 24);
        sViewIds.put(R.id.et_mail, 25);
        sViewIds.put(R.id.tv_error_mail, 26);
        sViewIds.put(R.id.llEmailRelation, 27);
        sViewIds.put(R.id.spEmailRelation, 28);
        sViewIds.put(R.id.tv_label_phone, 29);
        sViewIds.put(R.id.et_mobile, 30);
        sViewIds.put(R.id.tv_error_mobile, 31);
        sViewIds.put(R.id.llPhoneRelation, 32);
        sViewIds.put(R.id.spPhoneRelation, 33);
        sViewIds.put(R.id.tv_label_dob, 34);
        sViewIds.put(R.id.dateofBirth, 35);
        sViewIds.put(R.id.v_dob, 36);
        sViewIds.put(R.id.tv_error_dob, 37);
        sViewIds.put(R.id.tv_choose_gender, 38);
        sViewIds.put(R.id.rg_choose_gender, 39);
        sViewIds.put(R.id.rb_male, 40);
        sViewIds.put(R.id.rb_female, 41);
        sViewIds.put(R.id.cod_refer_container, 42);
        sViewIds.put(R.id.et_refer, 43);
        sViewIds.put(R.id.tv_error_refer, 44);
        sViewIds.put(R.id.tv_verify_refer_code, 45);
        sViewIds.put(R.id.pb_refer_code, 46);
        sViewIds.put(R.id.btn_next_pan, 47);
        sViewIds.put(R.id.iv_pan_form_edit, 48);
        sViewIds.put(R.id.group_gender, 49);
    }

    public PanDetailsBinding(View root, DataBindingComponent bindingComponent) {
        // The count 50 covers slots 0 to 49, and 49 is the highest slot used by sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, null, sViewIds));
    }

    private PanDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[47] from
        // R.id.btn_next_pan comes first and bindings[16] comes last. Slots such as 1, 3, 5 and 19
        // are mapped but not passed, so no field holds them.
        super(bindingComponent, root
                , (CustomButton) bindings[47]
                , (EditText) bindings[35]
                , (CustomEditText) bindings[25]
                , (EditText) bindings[8]
                , (CustomEditText) bindings[6]
                , (CustomEditText) bindings[30]
                , (CustomEditText) bindings[22]
                , (CustomTextInputEditText) bindings[17]
                , (Group) bindings[49]
                , (ImageView) bindings[48]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[13]
                , (ProgressBar) bindings[20]
                , (RadioButton) bindings[41]
                , (RadioButton) bindings[40]
                , (RadioGroup) bindings[39]
                , (Spinner) bindings[11]
                , (Spinner) bindings[28]
                , (Spinner) bindings[14]
                , (Spinner) bindings[33]
                , (Spinner) bindings[2]
                , (CustomTextViewRegular) bindings[12]
                , (CustomTextViewRegular) bindings[37]
                , (CustomTextViewRegular) bindings[26]
                , (CustomTextViewRegular) bindings[31]
                , (CustomTextViewRegular) bindings[23]
                , (CustomTextViewRegular) bindings[18]
                , (CustomTextViewRegular) bindings[34]
                , (CustomTextViewRegular) bindings[21]
                , (CustomTextViewRegular) bindings[9]
                , (CustomTextViewRegular) bindings[7]
                , (CustomTextViewRegular) bindings[16]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        // Stored under the dataBinding tag so that DataBindingUtil.getBinding(root) can return
        // this binding.
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first executeBindings. Since no views are
        // bound, that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag. No view property is bound, so nothing else is written.
        synchronized(this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The lock makes this write visible to executeBindings and hasPendingBindings on
                // other threads.
                pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs, and again after each
        // invalidateAll. There are no included bindings to ask.
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
