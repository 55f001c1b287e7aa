/*
 * Binds the personal-details form layout, with views for holding, occupation, address, state, up
 * to two joint holders with PAN checks and dates of birth, a radio choice, a ucc entry field, and
 * previous and next buttons. The public constructor has mapBindings fill a 63-slot array from
 * VIEWS_WITH_IDS, and the private constructor casts selected slots to the superclass's view
 * fields. No variables are bound, so the dirty flags only mark whether a scheduled rebind is still
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextInputEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class PersonalFormBinding extends AbstractFormBinding {
    
    /**
     * Maps each view id to its array slot, 1 to 62; slot 0 is reserved for the root view.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    
    /**
     * -1 sets every bit, so the binding counts as pending from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.llHolding, 1);
        VIEWS_WITH_IDS.put(R.id.tv_label_holding, 2);
        VIEWS_WITH_IDS.put(R.id.spHolding, 3);
        VIEWS_WITH_IDS.put(R.id.tv_err_holding, 4);
        VIEWS_WITH_IDS.put(R.id.tv_label_occ, 5);
        VIEWS_WITH_IDS.put(R.id.et_occupation_spinner, 6);
        VIEWS_WITH_IDS.put(R.id.tv_err_occupation_message, 7);
        VIEWS_WITH_IDS.put(R.id.cl_nse_bse_parent, 8);
        VIEWS_WITH_IDS.put(R.id.tv_label_address, 9);
        VIEWS_WITH_IDS.put(R.id.et_address, 10);
        VIEWS_WITH_IDS.put(R.id.tv_error_address, 11);
        VIEWS_WITH_IDS.put(R.id.tv_label_street, 12);
        VIEWS_WITH_IDS.put(R.id.et_street, 13);
        VIEWS_WITH_IDS.put(R.id.tv_error_street, 14);
        VIEWS_WITH_IDS.put(R.id.tv_label_address3, 15);
        VIEWS_WITH_IDS.put(R.id.et_address3, 16);
        VIEWS_WITH_IDS.put(R.id.tv_error_address3, 17);
        VIEWS_WITH_IDS.put(R.id.tv_label_pin, 18);
        VIEWS_WITH_IDS.put(R.id.et_pin, 19);
        VIEWS_WITH_IDS.put(R.id.tv_error_pin, 20);
        VIEWS_WITH_IDS.put(R.id.tv_label_city, 21);
        VIEWS_WITH_IDS.put(R.id.tvCity, 22);
        VIEWS_WITH_IDS.put(R.id.tv_error_city, 23);
        VIEWS_WITH_IDS.put(R.id.ll_state_country_view, 24);
        VIEWS_WITH_IDS.put(R.id.tv_label_state, 25);
        VIEWS_WITH_IDS.put(R.id.et_bse_state_spinner, 26);
        VIEWS_WITH_IDS.put(R.id.v_bse_state_spinner, 27);
        VIEWS_WITH_IDS.put(R.id.tv_err_bse_state, 28);
        VIEWS_WITH_IDS.put(R.id.progressBar_pin, 29);
        VIEWS_WITH_IDS.put(R.id.iv_personal_form_edit, 30);
        VIEWS_WITH_IDS.put(R.id.llJointViewFor2Members, 31);
        VIEWS_WITH_IDS.put(R.id.cod_pan_jh1_container, 32);
        VIEWS_WITH_IDS.put(R.id.et_pan, 33);
        VIEWS_WITH_IDS.put(R.id.tv_error_pan_jh1, 34);
        VIEWS_WITH_IDS.put(R.id.tv_verify_pan, 35);
        VIEWS_WITH_IDS.put(R.id.pb_pan_jh1, 36);
        VIEWS_WITH_IDS.put(R.id.tv_label_jh_1, 37);
        VIEWS_WITH_IDS.put(R.id.et_jh1_name, 38);
        VIEWS_WITH_IDS.put(R.id.tv_err_jh1, 39);
        VIEWS_WITH_IDS.put(R.id.tv_label_jh1_dob, 40);
        VIEWS_WITH_IDS.put(R.id.et_jh1_dob, 41);
        VIEWS_WITH_IDS.put(R.id.tv_error_jh1_dob, 42);
        VIEWS_WITH_IDS.put(R.id.cod_pan_jh2_container, 43);
        VIEWS_WITH_IDS.put(R.id.et_pan_2, 44);
        VIEWS_WITH_IDS.put(R.id.tv_error_pan_2, 45);
        VIEWS_WITH_IDS.put(R.id.tv_verify_pan_2, 46);
        VIEWS_WITH_IDS.put(R.id.pb_pan_jh2, 47);
        VIEWS_WITH_IDS.put(R.id.tv_label_jh_2, 48);
        VIEWS_WITH_IDS.put(R.id.et_jh2_name, 49);
        VIEWS_WITH_IDS.put(R.id.tv_err_jh2, 50);
        VIEWS_WITH_IDS.put(R.id.tv_label_jh2_dob, 51);
        VIEWS_WITH_IDS.put(R.id.et_jh2_dob, 52);
        VIEWS_WITH_IDS.put(R.id.tv_error_jh2_dob, 53);
        VIEWS_WITH_IDS.put(R.id.radioGroup2, 54);
        VIEWS_WITH_IDS.put(R.id.radio1, 55);
        VIEWS_WITH_IDS.put(R.id.radio2, 56);
        VIEWS_WITH_IDS.put(R.id.llUccEnter, 57);
        VIEWS_WITH_IDS.put(R.id.tv_label_ucc, 58);
        VIEWS_WITH_IDS.put(R.id.et_ucc, 59);
        VIEWS_WITH_IDS.put(R.id.tv_error_ucc, 60);
        VIEWS_WITH_IDS.put(R.id.btn_prev_personal, 61);
        VIEWS_WITH_IDS.put(R.id.btn_next_personal, 62);
    }
    
    public PersonalFormBinding(final View root0, final DataBindingComponent bindingComponent) {
        // 63 slots are the root plus the 62 mapped ids; the null argument means the layout has no
        // included layouts.
        this(root0, bindingComponent, mapBindings(bindingComponent, root0, 63, null, VIEWS_WITH_IDS));
    }
    
    private PersonalFormBinding(final View root, final DataBindingComponent bindingComponent, final Object[] array) {
        // Casts follow the superclass argument order, not slot order: btn_next_personal in slot 62
        // comes first, btn_prev_personal in 61 second, and the root LinearLayout in slot 0 is
        // passed eighteenth. A cast fails with ClassCastException if a view's layout type changes
        // without this list being updated, e.g. et_pan at 33 must stay a CustomTextInputEditText.
        super(bindingComponent, root, (CustomButton)array[62], (CustomButton)array[61], (CustomEditText)array[10], (CustomEditText)array[16], (Spinner)array[26], (EditText)array[41], (CustomEditText)array[38], (EditText)array[52], (CustomEditText)array[49], (Spinner)array[6], (CustomTextInputEditText)array[33], (CustomTextInputEditText)array[44], (CustomEditText)array[19], (CustomEditText)array[13], (CustomEditText)array[59], (ImageView)array[30], (LinearLayout)array[31], (LinearLayout)array[0], (LinearLayout)array[57], (ProgressBar)array[36], (ProgressBar)array[47], (RadioButton)array[56], (RadioGroup)array[54], (Spinner)array[3], (CustomEditText)array[22], (CustomTextViewRegular)array[28], (CustomTextViewRegular)array[39], (CustomTextViewRegular)array[50], (CustomTextViewRegular)array[7], (CustomTextViewRegular)array[11], (CustomTextViewRegular)array[17], (CustomTextViewRegular)array[23], (CustomTextViewRegular)array[42], (CustomTextViewRegular)array[53], (CustomTextViewRegular)array[45], (CustomTextViewRegular)array[34], (CustomTextViewRegular)array[20], (CustomTextViewRegular)array[14], (CustomTextViewRegular)array[60]);
        this.mDirtyFlags = -1L;
        // Clears the tag left on this container view once mapping has read it.
        this.secondContainer.setTag(null);
        // Tagging the root with this binding lets the data binding library find it again for this
        // view.
        root.setTag(R.id.dataBinding, this);
        // Sets flag 1 and asks for a rebind, so the first frame runs executeBindings and clears
        // the flags.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; resetting the flags to 0 is the whole rebind.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }
    
    // marks the binding dirty and schedules a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
