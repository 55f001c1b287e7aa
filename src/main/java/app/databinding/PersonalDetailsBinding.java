/*
 * Binds a long personal-details form. Its 61 view ids map to slots 1 through 61 of a 62-slot
 * array, mapBindings fills that array from the root, and the private constructor casts selected
 * slots into the typed arguments BankFormBaseBinding expects: a CustomButton, spinners, progress
 * bars and text inputs for an address and two joint blocks. The constructor then clears the tag of
 * the view exposed as addressLayout, stores the binding on the root and marks it dirty. The
 * overrides keep dirtyFlags under the object's lock, setting it to 1 on invalidateAll() and back
 * to 0 on executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.selvevik.mobile.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class PersonalDetailsBinding extends BankFormBaseBinding {

    /**
     * Slots run without gaps from 1 (cv_non_kyc) to 61 (btn_next_personal), and none is 0. The
     * length of 62 passed to mapBindings is therefore exactly the largest slot plus one.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    static {
        viewIdIndexMap.put(R.id.cv_non_kyc, 1);
        viewIdIndexMap.put(R.id.tv_non_kyc_title, 2);
        viewIdIndexMap.put(R.id.tv_non_kyc_desc, 3);
        viewIdIndexMap.put(R.id.llHolding, 4);
        viewIdIndexMap.put(R.id.tv_label_holding, 5);
        viewIdIndexMap.put(R.id.spHolding, 6);
        viewIdIndexMap.put(R.id.tv_err_holding, 7);
        viewIdIndexMap.put(R.id.llAddress, 8);
        viewIdIndexMap.put(R.id.tilAddressLine1Error, 9);
        viewIdIndexMap.put(R.id.etAddressLine1, 10);
        viewIdIndexMap.put(R.id.tilAddressLine2Error, 11);
        viewIdIndexMap.put(R.id.etAddressLine2, 12);
        viewIdIndexMap.put(R.id.tilPinError, 13);
        viewIdIndexMap.put(R.id.etPin, 14);
        viewIdIndexMap.put(R.id.progressBar_pin, 15);
        viewIdIndexMap.put(R.id.tilCityError, 16);
        viewIdIndexMap.put(R.id.etCity, 17);
        viewIdIndexMap.put(R.id.llState, 18);
        viewIdIndexMap.put(R.id.tv_label_state, 19);
        viewIdIndexMap.put(R.id.spState, 20);
        viewIdIndexMap.put(R.id.viewStateLine, 21);
        viewIdIndexMap.put(R.id.pbStateLoader, 22);
        viewIdIndexMap.put(R.id.tvErrorState, 23);
        viewIdIndexMap.put(R.id.tilStateError, 24);
        viewIdIndexMap.put(R.id.etState, 25);
        viewIdIndexMap.put(R.id.tilCountryError, 26);
        viewIdIndexMap.put(R.id.etCountry, 27);
        viewIdIndexMap.put(R.id.llJointViewFor2Members, 28);
        // The Joint2 block repeats this block 16 slots later. For example, tilPanJoint1 is 29 and
        // tilPanJoint2 is 45, etNameJoint1 is 33 and etNameJoint2 is 49, and spEmailRelation is 44
        // and spEmailRelation2 is 60.
        viewIdIndexMap.put(R.id.tilPanJoint1, 29);
        viewIdIndexMap.put(R.id.etPanJoint1, 30);
        viewIdIndexMap.put(R.id.pbPanJoint1, 31);
        viewIdIndexMap.put(R.id.tilNameJoint1, 32);
        viewIdIndexMap.put(R.id.etNameJoint1, 33);
        viewIdIndexMap.put(R.id.tv_label_jh1_dob, 34);
        viewIdIndexMap.put(R.id.etDobJoint1, 35);
        viewIdIndexMap.put(R.id.tv_error_jh1_dob, 36);
        viewIdIndexMap.put(R.id.tilMobileJoint1, 37);
        viewIdIndexMap.put(R.id.etMobileJoint1, 38);
        viewIdIndexMap.put(R.id.llPhoneRelation, 39);
        viewIdIndexMap.put(R.id.spPhoneRelation, 40);
        viewIdIndexMap.put(R.id.tilEmailJoint1, 41);
        viewIdIndexMap.put(R.id.etEmailJoint1, 42);
        viewIdIndexMap.put(R.id.llEmailRelation, 43);
        viewIdIndexMap.put(R.id.spEmailRelation, 44);
        viewIdIndexMap.put(R.id.tilPanJoint2, 45);
        viewIdIndexMap.put(R.id.etPanJoint2, 46);
        viewIdIndexMap.put(R.id.pbPanJoint2, 47);
        viewIdIndexMap.put(R.id.tilNameJoint2, 48);
        viewIdIndexMap.put(R.id.etNameJoint2, 49);
        viewIdIndexMap.put(R.id.tv_label_jh2_dob, 50);
        viewIdIndexMap.put(R.id.etDobJoint2, 51);
        viewIdIndexMap.put(R.id.tv_error_jh2_dob, 52);
        viewIdIndexMap.put(R.id.tilMobileJoint2, 53);
        viewIdIndexMap.put(R.id.etMobileJoint2, 54);
        viewIdIndexMap.put(R.id.llPhoneRelation2, 55);
        viewIdIndexMap.put(R.id.spPhoneRelation2, 56);
        viewIdIndexMap.put(R.id.tilEmailJoint2, 57);
        viewIdIndexMap.put(R.id.etEmailJoint2, 58);
        viewIdIndexMap.put(R.id.llEmailRelation2, 59);
        viewIdIndexMap.put(R.id.spEmailRelation2, 60);
        viewIdIndexMap.put(R.id.btn_next_personal, 61);
    }

    /**
     * All bits set means the binding is dirty until executeBindings() clears it. hasPendingBindings() therefore reports true
     * before the first pass.
     */
    public long dirtyFlags = -1L;

    public PersonalDetailsBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
        // Only the array is built here. Any cast below that meets a view of another type throws
        // ClassCastException during construction.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, null, viewIdIndexMap));
    }

    private PersonalDetailsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] mBindings) {
        // Arguments follow the base class's parameter order, not slot order. The two joint blocks
        // stay paired by the 16-slot offset, for example 42 then 58 for the email inputs and 36
        // then 52 for the CustomTextViewRegular errors. The date fields at 35 and 51 are cast to
        // plain EditText rather than TextInputEditText, and the last two arguments take slot 3
        // before slot 2.
        super(bindingComponent, root, (CustomButton) mBindings[61], (CardView) mBindings[1],
                (TextInputEditText) mBindings[10], (TextInputEditText) mBindings[12],
                (TextInputEditText) mBindings[17], (EditText) mBindings[35], (EditText) mBindings[51],
                (TextInputEditText) mBindings[42], (TextInputEditText) mBindings[58],
                (TextInputEditText) mBindings[38], (TextInputEditText) mBindings[54],
                (TextInputEditText) mBindings[33], (TextInputEditText) mBindings[49],
                (TextInputEditText) mBindings[30], (TextInputEditText) mBindings[46],
                (TextInputEditText) mBindings[14], (LinearLayout) mBindings[4], (LinearLayout) mBindings[28],
                (LinearLayout) mBindings[0], (ProgressBar) mBindings[31], (ProgressBar) mBindings[47],
                (ProgressBar) mBindings[22], (Spinner) mBindings[44], (Spinner) mBindings[60],
                (Spinner) mBindings[6], (Spinner) mBindings[40], (Spinner) mBindings[56], (Spinner) mBindings[20],
                (TextInputLayout) mBindings[9], (TextInputLayout) mBindings[16], (TextInputLayout) mBindings[41],
                (TextInputLayout) mBindings[57], (TextInputLayout) mBindings[37], (TextInputLayout) mBindings[53],
                (TextInputLayout) mBindings[32], (TextInputLayout) mBindings[48], (TextInputLayout) mBindings[29],
                (TextInputLayout) mBindings[45], (TextInputLayout) mBindings[13],
                (CustomTextViewRegular) mBindings[36], (CustomTextViewRegular) mBindings[52],
                (CustomTextViewRegular) mBindings[23], (TextView) mBindings[3], (TextView) mBindings[2]);

        // addressLayout is a field of the base class, and the base class decides which argument
        // fills it. This call only clears that view's plain tag after mapBindings has run.
        addressLayout.setTag(null);
        // Storing the binding on the root under the library's dataBinding key lets code that holds
        // only the view retrieve the binding.
        root.setTag(R.id.dataBinding, this);
        // Called last so every field is assigned before dirtyFlags is set and requestRebind() runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // dirtyFlags is read and written only under this lock. executeBindings(), hasPendingBindings() and invalidateAll() then see a
        // consistent value across threads.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }

    /**
     * Repeated calls before a pass all leave dirtyFlags at 1, so one executeBindings() clears
     * every earlier request together.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only the value 1 is ever set here. hasPendingBindings() tests for any non-zero value, so one bit is
            // enough.
            dirtyFlags = 1;
        }
        // requestRebind() is called outside the lock so the object monitor is not held while it runs.
        requestRebind();
    }
}
