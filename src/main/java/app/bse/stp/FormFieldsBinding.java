/*
 * Declares an abstract subclass of the generated form binding that adds no fields and no behavior.
 * Its single constructor passes the binding component, the root view and every form view straight
 * to StpFormBinding in the same order, so code that types the binding as FormFieldsBinding reaches
 * exactly the fields that StpFormBinding holds.
 */
package app.bse.stp;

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

import app.databinding.StpFormBinding;

/**
 * AdditionalStpFragment's binding as its reply handlers in this package type it (they name it
 * FormFieldsBinding); the views are StpFormBinding's.
 */
public abstract class FormFieldsBinding extends StpFormBinding {
    /**
     * The parameter order must match StpFormBinding's constructor exactly. The views are passed by
     * position and many share a type, so two swapped TextViews would still compile and bind the
     * wrong views.
     */
    public FormFieldsBinding(Object _bindingComponent, View _root,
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
        // Nothing is kept in this class. Every view becomes a field of the superclass.
        super(_bindingComponent, _root, detailAutoCompleteTvOne, etDetailFourth, labelDetailOne, labelDetailThree,
          layoutAadharReceivedNotAvailable, layoutCodeAddNomineeOtherDetails, layoutFive, layoutFour,
          layoutNewGuardianInformation, layoutNominee, labelNomineeFive, labelNomineeTwo, rgJointGuardianType, rbJoint,
          rgJointGuardianTypeleft, rlSelectJointHolders, spinnerDispositionDetails, spinnerNomineeDetailsGuardianType,
          spinnerReceivedDetailsThree, spinnerTop, submitReport, tvContactDetailTwo, tvEmailDetailFour, tvExtraDetailSeven,
          tvHeaderSubtitle, tvHeaderTitle, tvLabel, tvNomineeLabelOne, tvNomineeOne, tvNomineeThree, tvNomineeTimeSix,
          tvPanDetailOne, tvSelectNomineeName, tvStatus);
    }
}
