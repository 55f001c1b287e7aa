/*
 * Holds the views of a long form with spinners, radio groups, text fields and sections, as final
 * fields that the constructor copies in parameter order. It declares no variables and no binding
 * logic, so every value shown in these views is set by the code that holds the binding. Four
 * further fields are plain mutable references that the constructor never assigns. They stay null
 * until another class stores views in them, and a reader must expect null before that.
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

import androidx.databinding.ViewDataBinding;

public abstract class FormFieldsBinding5 extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final AutoCompleteTextView detailAutoCompleteTvOne;

  public final EditText etDetailFourth;

  public final TextView labelDetailOne;

  public final TextView labelDetailThree;

  public final LinearLayout layoutAadharReceivedNotAvailable;

  public final LinearLayout layoutCodeAddNomineeOtherDetails;

  public final LinearLayout layoutFive;

  public final LinearLayout layoutFour;

  public final LinearLayout layoutNewGuardianInformation;

  public final LinearLayout layoutNominee;

  public final TextView labelNomineeFive;

  public final TextView labelNomineeTwo;

  /**
   * rgJointGuardianType and rgJointGuardianTypeleft are separate RadioGroups, so checking a button
   * in one does not clear the other.
   */
  public final RadioGroup rgJointGuardianType;

  public final RadioButton rbJoint;

  public final RadioGroup rgJointGuardianTypeleft;

  public final RelativeLayout rlSelectJointHolders;

  /**
   * Each spinner keeps its own selection; with no binding expressions, nothing writes a chosen
   * item back to a model unless the holding code reads it.
   */
  public final Spinner spinnerDispositionDetails;

  public final Spinner spinnerNomineeDetailsGuardianType;

  public final Spinner spinnerReceivedDetailsThree;

  public final Spinner spinnerTop;

  /**
   * Any click listener on submitReport is attached by the code holding the binding, since none is
   * set here.
   */
  public final Button submitReport;

  public final TextView tvContactDetailTwo;

  public final TextView tvEmailDetailFour;

  public final TextView tvExtraDetailSeven;

  public final TextView tvHeaderSubtitle;

  public final TextView tvHeaderTitle;

  public final TextView tvLabel;

  public final TextView tvNomineeLabelOne;

  public final TextView tvNomineeOne;

  public final TextView tvNomineeThree;

  public final TextView tvNomineeTimeSix;

  public final TextView tvPanDetailOne;

  public final TextView tvSelectNomineeName;

  public final TextView tvStatus;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Thirty-four views are taken; many share a type, for example six LinearLayouts and a run of
   * thirteen TextViews at the end, so two swapped arguments of one type still compile and attach
   * each field to the other view.
   */
  public FormFieldsBinding5(Object _bindingComponent, View _root,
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
    super(0, _root, _bindingComponent);
    this.detailAutoCompleteTvOne = detailAutoCompleteTvOne;
    this.etDetailFourth = etDetailFourth;
    this.labelDetailOne = labelDetailOne;
    this.labelDetailThree = labelDetailThree;
    this.layoutAadharReceivedNotAvailable = layoutAadharReceivedNotAvailable;
    this.layoutCodeAddNomineeOtherDetails = layoutCodeAddNomineeOtherDetails;
    this.layoutFive = layoutFive;
    this.layoutFour = layoutFour;
    this.layoutNewGuardianInformation = layoutNewGuardianInformation;
    this.layoutNominee = layoutNominee;
    this.labelNomineeFive = labelNomineeFive;
    this.labelNomineeTwo = labelNomineeTwo;
    this.rgJointGuardianType = rgJointGuardianType;
    this.rbJoint = rbJoint;
    this.rgJointGuardianTypeleft = rgJointGuardianTypeleft;
    this.rlSelectJointHolders = rlSelectJointHolders;
    this.spinnerDispositionDetails = spinnerDispositionDetails;
    this.spinnerNomineeDetailsGuardianType = spinnerNomineeDetailsGuardianType;
    this.spinnerReceivedDetailsThree = spinnerReceivedDetailsThree;
    this.spinnerTop = spinnerTop;
    this.submitReport = submitReport;
    this.tvContactDetailTwo = tvContactDetailTwo;
    this.tvEmailDetailFour = tvEmailDetailFour;
    this.tvExtraDetailSeven = tvExtraDetailSeven;
    this.tvHeaderSubtitle = tvHeaderSubtitle;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvLabel = tvLabel;
    this.tvNomineeLabelOne = tvNomineeLabelOne;
    this.tvNomineeOne = tvNomineeOne;
    this.tvNomineeThree = tvNomineeThree;
    this.tvNomineeTimeSix = tvNomineeTimeSix;
    this.tvPanDetailOne = tvPanDetailOne;
    this.tvSelectNomineeName = tvSelectNomineeName;
    this.tvStatus = tvStatus;
  }

  // The additional STP form's dates and dividend-frequency row, as its listeners name them
  // (TransactionFormBinding sets them).
  public TextView detailLabel3;
  public TextView detailLabel8;
  public TextView detailLabel9;
  public LinearLayout sectionFive;
}
