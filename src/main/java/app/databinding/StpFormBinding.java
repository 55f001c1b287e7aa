/*
 * Declares the additional STP form's views as mutable public fields for callers to fill and read,
 * while the constructor only forwards the inflated views to FormFieldsBinding5. Nothing here
 * assigns the fields, so each one stays null until it is set from outside.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * The additional STP form's binding (frag_additional_stp_nse) under the names AdditionalStpFragment
 * and its listeners give the views; one view often has several. TransactionFormBinding sets them.
 */
public abstract class StpFormBinding extends FormFieldsBinding5 {
    /**
     * Detail labels are numbered 1, 2, 4 to 7, 10 and 11; there are no fields for 3, 8 or 9.
     */
    public TextView detailLabel1;
    public TextView detailLabel2;
    public TextView detailLabel4;
    public TextView detailLabel5;
    public TextView detailLabel6;
    public TextView detailLabel7;
    public TextView detailLabel10;
    public TextView detailLabel11;
    /**
     * genderGroup and sourceTypeGroup are separate RadioGroups, each with its own checked state.
     */
    public RadioGroup genderGroup;
    public LinearLayout sectionOne;
    public LinearLayout sectionTwo;
    public TextView titleLabel;
    public TextView valueText;
    public TextView applicantName;
    public TextView purchaseValue;
    public TextView currentValue;
    public TextView editButton;
    public LinearLayout sourceTypeLayout;
    public RadioGroup sourceTypeGroup;
    public Spinner sourceDividendSpinner;
    public Spinner targetSchemeSpinner;
    public Spinner arnSpinner;
    public Spinner frequencySpinner;
    public RelativeLayout specificDateLayout;
    /**
     * specificDateSpinner is typed as an AutoCompleteTextView, not a Spinner, and sits inside
     * specificDateLayout.
     */
    public AutoCompleteTextView specificDateSpinner;
    public EditText amountInput;
    public TextView amountInWords;
    public TextView startDateText;
    public LinearLayout endDateLayout;
    public TextView endDateText;
    /**
     * Every field is public and non-final, so any holder of the binding can replace a view
     * reference at any time.
     */
    public Button submitButton;

    /**
     * Takes the binding component, the root and 34 views, and passes all of them unchanged to the
     * superclass; none is stored in this class's own fields.
     */
    public StpFormBinding(Object _bindingComponent, View _root,
      AutoCompleteTextView detailAutoCompleteTvOne, EditText etDetailFourth, TextView labelDetailOne,
      TextView labelDetailThree, LinearLayout layoutAadharReceivedNotAvailable,
      LinearLayout layoutCodeAddNomineeOtherDetails, LinearLayout layoutFive,
      LinearLayout layoutFour, LinearLayout layoutNewGuardianInformation, LinearLayout layoutNominee,
      TextView labelNomineeFive, TextView labelNomineeTwo, RadioGroup rgJointGuardianType,
      RadioButton rbJoint, RadioGroup rgJointGuardianTypeleft, RelativeLayout rlSelectJointHolders,
      Spinner spinnerDispositionDetails, Spinner spinnerNomineeDetailsGuardianType,
      Spinner spinnerReceivedDetailsThree, Spinner spinnerTop, Button submitReport,
      TextView tvContactDetailTwo, TextView tvEmailDetailFour, TextView tvExtraDetailSeven,
      TextView tvHeaderSubtitle, TextView tvHeaderTitle, TextView tvLabel, TextView tvNomineeLabelOne,
      TextView tvNomineeOne, TextView tvNomineeThree, TextView tvNomineeTimeSix,
      TextView tvPanDetailOne, TextView tvSelectNomineeName, TextView tvStatus) {
        // Argument order must match FormFieldsBinding5's parameter list exactly. Many arguments
        // are TextViews, LinearLayouts or Spinners, so a swapped pair still compiles but binds the
        // wrong view.
        super(_bindingComponent, _root, detailAutoCompleteTvOne, etDetailFourth, labelDetailOne, labelDetailThree,
          layoutAadharReceivedNotAvailable, layoutCodeAddNomineeOtherDetails, layoutFive, layoutFour,
          layoutNewGuardianInformation, layoutNominee, labelNomineeFive, labelNomineeTwo, rgJointGuardianType, rbJoint,
          rgJointGuardianTypeleft, rlSelectJointHolders, spinnerDispositionDetails, spinnerNomineeDetailsGuardianType,
          spinnerReceivedDetailsThree, spinnerTop, submitReport, tvContactDetailTwo, tvEmailDetailFour, tvExtraDetailSeven,
          tvHeaderSubtitle, tvHeaderTitle, tvLabel, tvNomineeLabelOne, tvNomineeOne, tvNomineeThree, tvNomineeTimeSix,
          tvPanDetailOne, tvSelectNomineeName, tvStatus);
    }
}
