/*
 * Holds typed references to the views of the fragment_personal_info layout for a concrete subclass
 * to supply, and inflates that layout through inflate. The constructor stores each view argument
 * in a public final field, often under another name: the etFieldN, tilFieldN and tvLabelN
 * parameters end up in fields such as etAddress1, etEmail and tvNameError, chosen purely by
 * position in the parameter list. Two fields alias others instead of holding views of their own:
 * btnNextPersonal is the same button as btnSubmit, and etDate is the same EditText as tvDob. No
 * dirty flags or bound variables are kept here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextInputEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class FormFieldsBinding4 extends ViewDataBinding {

    public final CustomButton btnCancel;
    public final CustomButton btnSubmit;
    /** The submit button under the name the personal-details replies anchor their messages to. */
    public final CustomButton btnNextPersonal;
    public final ConstraintLayout clTop;
    public final ConstraintLayout clBottom;
    public final CoordinatorLayout coordinatorTop;
    public final CoordinatorLayout coordinatorBottom;
    public final CardView cardMain;
    public final CustomEditText etAddress1;
    public final Spinner spinnerField1;
    /**
     * Typed as EditText despite the tv prefix; it is filled from the etField2 parameter.
     */
    public final EditText tvDob;
    public final CustomTextInputEditText etEmail;
    public final Spinner spinnerField2;
    public final CustomTextInputEditText etMobile;
    public final Spinner spinnerField3;
    public final CustomEditText etName;
    public final EditText tvDob2;
    public final CustomTextInputEditText etEmail2;
    public final Spinner spinnerField4;
    public final CustomTextInputEditText etMobile2;
    public final Spinner spinnerField5;
    public final CustomEditText etName2;
    public final Spinner spinnerField6;
    public final CustomTextInputEditText etPan;
    public final CustomTextInputEditText etPan2;
    public final CustomEditText etPincode;
    public final CustomEditText etAddress2;
    /**
     * groupA to groupI are ConstraintLayout Groups, and changing a Group's visibility applies it
     * to every view the Group references.
     */
    public final Group groupA;
    public final Group groupB;
    public final Group groupC;
    public final Group groupD;
    public final Group groupE;
    public final Group groupF;
    public final Group groupG;
    public final Group groupH;
    public final Group groupI;
    public final ImageView ivIcon;
    public final LinearLayout llStep2;
    public final ProgressBar progressBar1;
    public final ProgressBar progressBar2;
    public final Spinner spinnerField7;
    public final CustomEditText etCity;
    /**
     * These error fields are plain CustomTextViewRegular references; which view each one holds is
     * decided only by argument position in the constructor.
     */
    public final CustomTextViewRegular tvNameError;
    public final CustomTextViewRegular tvName2Error;
    public final CustomTextViewRegular tvAddressError;
    public final CustomTextViewRegular tvCityError;
    public final CustomTextViewRegular tvEmailError;
    public final CustomTextViewRegular tvEmail2Error;
    public final CustomTextViewRegular tvDobError;
    public final CustomTextViewRegular tvMobileError;
    public final CustomTextViewRegular tvDob2Error;
    public final CustomTextViewRegular tvMobile2Error;
    public final CustomTextViewRegular tvPan2Error;
    public final CustomTextViewRegular tvPanError;
    public final CustomTextViewRegular tvPinError;
    public final CustomTextViewRegular tvStateError;
    public final CustomTextViewRegular tvPinLengthError;
    public final TextView tvHint1;
    public final TextView tvHint2;
    public final CustomTextViewRegular tvVerifyPan;
    public final CustomTextViewRegular tvVerifyPan2;

    /**
     * Arguments are matched to fields only by position and stored as given, with no null checks. A
     * caller that passes views in a different order binds the fields to the wrong views without
     * any error.
     */
    public FormFieldsBinding4(Object bindingComponent,
                              View root,
                              CustomButton btnCancel,
                              CustomButton btnSubmit,
                              ConstraintLayout clTop,
                              ConstraintLayout clBottom,
                              CoordinatorLayout coordinatorTop,
                              CoordinatorLayout coordinatorBottom,
                              CardView cardMain,
                              CustomEditText etField1,
                              Spinner spinnerField1,
                              EditText etField2,
                              CustomTextInputEditText tilField2,
                              Spinner spinnerField2,
                              CustomTextInputEditText tilField3,
                              Spinner spinnerField3,
                              CustomEditText etField3,
                              EditText etField4,
                              CustomTextInputEditText tilField4,
                              Spinner spinnerField4,
                              CustomTextInputEditText tilField5,
                              Spinner spinnerField5,
                              CustomEditText etField5,
                              Spinner spinnerField6,
                              CustomTextInputEditText tilField6,
                              CustomTextInputEditText tilField7,
                              CustomEditText etField6,
                              CustomEditText etField7,
                              Group groupA,
                              Group groupB,
                              Group groupC,
                              Group groupD,
                              Group groupE,
                              Group groupF,
                              Group groupG,
                              Group groupH,
                              Group groupI,
                              ImageView ivIcon,
                              LinearLayout llContainer,
                              ProgressBar progressBar1,
                              ProgressBar progressBar2,
                              Spinner spinnerField7,
                              CustomEditText etField8,
                              CustomTextViewRegular tvLabel1,
                              CustomTextViewRegular tvLabel2,
                              CustomTextViewRegular tvLabel3,
                              CustomTextViewRegular tvLabel4,
                              CustomTextViewRegular tvLabel5,
                              CustomTextViewRegular tvLabel6,
                              CustomTextViewRegular tvLabel7,
                              CustomTextViewRegular tvLabel8,
                              CustomTextViewRegular tvLabel9,
                              CustomTextViewRegular tvLabel10,
                              CustomTextViewRegular tvLabel11,
                              CustomTextViewRegular tvLabel12,
                              CustomTextViewRegular tvLabel13,
                              CustomTextViewRegular tvLabel14,
                              CustomTextViewRegular tvLabel15,
                              TextView tvHint1,
                              TextView tvHint2,
                              CustomTextViewRegular tvLabel16,
                              CustomTextViewRegular tvLabel17) {
        super(0, root, bindingComponent);
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        // Takes the same btnSubmit argument, so a listener or enabled state set through either
        // field acts on one button.
        this.btnNextPersonal = btnSubmit;
        this.clTop = clTop;
        this.clBottom = clBottom;
        this.coordinatorTop = coordinatorTop;
        this.coordinatorBottom = coordinatorBottom;
        this.cardMain = cardMain;
        // From here the names diverge: etField1 becomes etAddress1, etField3 becomes etName and
        // etField5 becomes etName2. tilField2 to tilField7 fill etEmail, etMobile, etEmail2,
        // etMobile2, etPan and etPan2 in that order.
        this.etAddress1 = etField1;
        this.spinnerField1 = spinnerField1;
        this.tvDob = etField2;
        this.etEmail = tilField2;
        this.spinnerField2 = spinnerField2;
        this.etMobile = tilField3;
        this.spinnerField3 = spinnerField3;
        this.etName = etField3;
        this.tvDob2 = etField4;
        this.etEmail2 = tilField4;
        this.spinnerField4 = spinnerField4;
        this.etMobile2 = tilField5;
        this.spinnerField5 = spinnerField5;
        this.etName2 = etField5;
        this.spinnerField6 = spinnerField6;
        this.etPan = tilField6;
        this.etPan2 = tilField7;
        // etField6 and etField7 fill etPincode and etAddress2. etField8, which comes after the
        // spinners and progress bars in the parameter list, fills etCity.
        this.etPincode = etField6;
        this.etAddress2 = etField7;
        this.groupA = groupA;
        this.groupB = groupB;
        this.groupC = groupC;
        this.groupD = groupD;
        this.groupE = groupE;
        this.groupF = groupF;
        this.groupG = groupG;
        this.groupH = groupH;
        this.groupI = groupI;
        this.ivIcon = ivIcon;
        this.llStep2 = llContainer;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.spinnerField7 = spinnerField7;
        this.etCity = etField8;
        // tvLabel1 to tvLabel15 fill the error fields in order: tvLabel3 becomes tvAddressError
        // and tvLabel11 becomes tvPan2Error. Swapping two of these arguments therefore swaps the
        // error view each field refers to.
        this.tvNameError = tvLabel1;
        this.tvName2Error = tvLabel2;
        this.tvAddressError = tvLabel3;
        this.tvCityError = tvLabel4;
        this.tvEmailError = tvLabel5;
        this.tvEmail2Error = tvLabel6;
        this.tvDobError = tvLabel7;
        this.tvMobileError = tvLabel8;
        this.tvDob2Error = tvLabel9;
        this.tvMobile2Error = tvLabel10;
        this.tvPan2Error = tvLabel11;
        this.tvPanError = tvLabel12;
        this.tvPinError = tvLabel13;
        this.tvStateError = tvLabel14;
        this.tvPinLengthError = tvLabel15;
        // The two hint TextViews sit between tvLabel15 and tvLabel16 in the parameter list, so the
        // last two labels come after them.
        this.tvHint1 = tvHint1;
        this.tvHint2 = tvHint2;
        // tvLabel16 and tvLabel17 become tvVerifyPan and tvVerifyPan2.
        this.tvVerifyPan = tvLabel16;
        this.tvVerifyPan2 = tvLabel17;
        // Reads tvDob, which is set above, so etDate holds the same EditText. As a final field,
        // etDate must be assigned exactly once in the constructor even though it is declared after
        // it.
        this.etDate = this.tvDob;
    }

    /** Inflates fragment_personal_info, the layout of this binding. */
    public static FormFieldsBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes no binding component, and root and attachToRoot go straight to inflation. With
        // attachToRoot false, the view takes root's layout params without being added to it.
        return inflateInternal(inflater, com.selvevik.mobile.app.R.layout.fragment_personal_info, root, attachToRoot, null);
    }

    // The investor's date of birth under the name the date picker uses.
    public final EditText etDate;
}
