/*
 * Holds the views of a form layout under two sets of names: generic positional fields such as
 * autoCompleteFirst, inputFirst and layoutFirst, and nominee-named alias fields. The constructor
 * stores each argument in a generic field, then points each alias at the same view object. For
 * example, the view passed as autoCompleteFourth is readable as autoCompleteThird,
 * countryAutoComplete and etNomineeCountry. Argument names do not line up with field names, so
 * renaming or reordering one must be traced through both assignment blocks. Only references are
 * stored; no view is created here.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;

public abstract class MandateFormFieldsBinding extends PopupNomineeFormNseBinding {
    
    /**
     * Holds the autoCompleteFifth argument; the same view is etGuardianRelation.
     */
    public final AutoCompleteTextView autoCompleteFirst;
    
    /**
     * Holds the autoCompleteFirst argument; the same view is etIdProofType.
     */
    public final AutoCompleteTextView autoCompleteSecond;
    
    /**
     * Holds the autoCompleteFourth argument; the same view is countryAutoComplete and
     * etNomineeCountry.
     */
    public final AutoCompleteTextView autoCompleteThird;
    
    /**
     * Holds the autoCompleteSecond argument; the same view is etNomineeRelation.
     */
    public final AutoCompleteTextView autoCompleteFourth;
    
    /**
     * Holds the autoCompleteThird argument; the same view is etNomineeState.
     */
    public final AutoCompleteTextView autoCompleteFifth;
    
    /**
     * Holds bt1 and has no alias.
     */
    public final CustomButton actionButton;
    
    /**
     * Holds checkAddApplicent; the same switch is cbMinor.
     */
    public final SwitchCompat enableSwitch;
    
    /**
     * Holds the etEndDate argument; the same view is etGuardianPan.
     */
    public final CustomEditText customEditFirst;
    
    /**
     * Holds etFifthname; the same view is etNomineeAadhaar.
     */
    public final TextInputEditText inputFirst;
    
    public final TextInputEditText inputSecond;
    
    public final TextInputEditText inputThird;
    
    public final TextInputEditText inputFourth;
    
    public final TextInputEditText inputFifth;
    
    public final TextInputEditText inputSixth;
    
    /**
     * Holds etStartDate; the only CustomEditText here with no alias.
     */
    public final CustomEditText customEditSecond;
    
    public final TextInputEditText inputSeventh;
    
    /**
     * Holds etTotalAmount; the same view is etGuardianName.
     */
    public final CustomEditText customEditThird;
    
    public final TextInputEditText inputEighth;
    
    public final TextInputEditText inputNinth;
    
    public final TextInputEditText inputTenth;
    
    public final TextInputEditText inputEleventh;
    
    /**
     * Holds inThirdmAutocomplete; the same view is etNomineePercent.
     */
    public final CustomEditText customEditFourth;
    
    /**
     * Holds inputAadhaar; the same view is etNomineePincode.
     */
    public final TextInputEditText inputTwelfth;
    
    /**
     * Holds ivProfile and has no alias.
     */
    public final ImageView imageView;
    
    /**
     * Holds linerFpsPaymentModeOfMandate; the same layout is llGuardian.
     */
    public final LinearLayoutCompat layoutContainer;
    
    public final ProgressBar progressSecondary;
    /** The country lookup's progress bar and field under the names the country reply uses. */
    public final ProgressBar progressBar;
    public final AutoCompleteTextView countryAutoComplete;
    
    /**
     * Holds pb2 and, unlike pb1, has no alias.
     */
    public final ProgressBar progressPrimary;
    
    /**
     * Holds scDetails and has no alias.
     */
    public final ScrollView scrollView;
    
    public final TextInputLayout layoutFirst;
    
    public final TextInputLayout layoutSecond;
    
    public final TextInputLayout layoutThird;
    
    public final TextInputLayout layoutFourth;
    
    public final TextInputLayout layoutFifth;
    
    public final TextInputLayout layoutSixth;
    
    public final TextInputLayout layoutSeventh;
    
    public final TextInputLayout layoutEighth;
    
    public final TextInputLayout layoutNinth;
    
    public final TextInputLayout layoutTenth;
    
    public final TextInputLayout layoutEleventh;
    
    public final TextInputLayout layoutTwelfth;
    
    public final TextInputLayout layoutThirteenth;
    
    public final TextInputLayout layoutFourteenth;
    
    public final TextInputLayout layoutFifteenth;
    
    public final TextInputLayout layoutSixteenth;
    
    public final TextInputLayout layoutSeventeenth;
    
    public final TextInputLayout layoutEighteenth;
    
    public final TextInputLayout layoutNineteenth;
    
    /**
     * Holds tvTitle and has no alias.
     */
    public final TextView titleText;
    
    public MandateFormFieldsBinding(final Object o, final View view, final AutoCompleteTextView autoCompleteFifth, final AutoCompleteTextView autoCompleteFirst, final AutoCompleteTextView autoCompleteFourth, final AutoCompleteTextView autoCompleteSecond, final AutoCompleteTextView autoCompleteThird, final CustomButton bt1, final SwitchCompat checkAddApplicent, final CustomEditText etEndDate, final TextInputEditText etFifthname, final TextInputEditText etFirstname, final TextInputEditText etFourthname, final TextInputEditText etMobileNo, final TextInputEditText etPAN, final TextInputEditText etRelation, final CustomEditText etStartDate, final TextInputEditText etThirdname, final CustomEditText etTotalAmount, final TextInputEditText inFifthAutocomplete, final TextInputEditText inFirstAutocomplete, final TextInputEditText inFourthAutocomplete, final TextInputEditText inSecondAutocomplete, final CustomEditText inThirdmAutocomplete, final TextInputEditText inputAadhaar, final ImageView ivProfile, final LinearLayoutCompat linerFpsPaymentModeOfMandate, final ProgressBar pb1, final ProgressBar pb2, final ScrollView scDetails, final TextInputLayout tilFifthAutocomplete, final TextInputLayout tilFirstAutocomplete, final TextInputLayout tilFourthAutocomplete, final TextInputLayout tilSecondAutocomplete, final TextInputLayout tilThirdmAutocomplete, final TextInputLayout tvApplicentNo, final TextInputLayout tvAprovalMode, final TextInputLayout tvFifthAutocomplete, final TextInputLayout tvFirstAutocomplete, final TextInputLayout tvFirstDob, final TextInputLayout tvFirstname, final TextInputLayout tvFourthAutocomplete, final TextInputLayout tvFourthname, final TextInputLayout tvMandateType, final TextInputLayout tvMobileNo, final TextInputLayout tvPAN, final TextInputLayout tvRelation, final TextInputLayout tvSecondAutocomplete, final TextInputLayout tvSecondname, final TextView tvTitle) {
        // Besides the Object and root view, the superclass gets 0 and two of the layouts,
        // tvFourthname and tvFifthAutocomplete, which are stored again below as layoutThirteenth
        // and layoutEighth and as tilNomineeName and tilNomineeCountry.
        super(o, view, 0, tvFourthname, tvFifthAutocomplete);
        // Each argument goes to the field on the left, not the one its name suggests:
        // autoCompleteFifth becomes autoCompleteFirst, autoCompleteFirst becomes
        // autoCompleteSecond, and the rest of the list shifts the same way.
        this.autoCompleteFirst = autoCompleteFifth;
        this.autoCompleteSecond = autoCompleteFirst;
        this.autoCompleteThird = autoCompleteFourth;
        this.autoCompleteFourth = autoCompleteSecond;
        this.autoCompleteFifth = autoCompleteThird;
        this.actionButton = bt1;
        this.enableSwitch = checkAddApplicent;
        this.customEditFirst = etEndDate;
        this.inputFirst = etFifthname;
        this.inputSecond = etFirstname;
        this.inputThird = etFourthname;
        this.inputFourth = etMobileNo;
        this.inputFifth = etPAN;
        this.inputSixth = etRelation;
        this.customEditSecond = etStartDate;
        this.inputSeventh = etThirdname;
        this.customEditThird = etTotalAmount;
        this.inputEighth = inFifthAutocomplete;
        this.inputNinth = inFirstAutocomplete;
        this.inputTenth = inFourthAutocomplete;
        this.inputEleventh = inSecondAutocomplete;
        this.customEditFourth = inThirdmAutocomplete;
        this.inputTwelfth = inputAadhaar;
        this.imageView = ivProfile;
        this.layoutContainer = linerFpsPaymentModeOfMandate;
        this.progressSecondary = pb1;
        // pb1 ends up under three names: progressSecondary, progressBar and, further down,
        // progressSecond.
        this.progressBar = this.progressSecondary;
        // autoCompleteThird already holds the autoCompleteFourth argument, so this and
        // etNomineeCountry below name that same view.
        this.countryAutoComplete = this.autoCompleteThird;
        this.progressPrimary = pb2;
        this.scrollView = scDetails;
        this.layoutFirst = tilFifthAutocomplete;
        this.layoutSecond = tilFirstAutocomplete;
        this.layoutThird = tilFourthAutocomplete;
        this.layoutFourth = tilSecondAutocomplete;
        this.layoutFifth = tilThirdmAutocomplete;
        this.layoutSixth = tvApplicentNo;
        this.layoutSeventh = tvAprovalMode;
        this.layoutEighth = tvFifthAutocomplete;
        this.layoutNinth = tvFirstAutocomplete;
        this.layoutTenth = tvFirstDob;
        this.layoutEleventh = tvFirstname;
        this.layoutTwelfth = tvFourthAutocomplete;
        this.layoutThirteenth = tvFourthname;
        this.layoutFourteenth = tvMandateType;
        this.layoutFifteenth = tvMobileNo;
        this.layoutSixteenth = tvPAN;
        this.layoutSeventeenth = tvRelation;
        this.layoutEighteenth = tvSecondAutocomplete;
        this.layoutNineteenth = tvSecondname;
        this.titleText = tvTitle;
        // The alias block reads the generic fields through this, so it has to stay after them;
        // Java rejects reading a blank final field that way before it is assigned.
        this.progressSecond = this.progressSecondary;
        this.llGuardian = this.layoutContainer;
        // Worked example: the inFirstAutocomplete argument is stored as inputNinth and read here
        // as etNomineeName; its layout, the tvFourthname argument, is layoutThirteenth and
        // tilNomineeName.
        this.etNomineeName = this.inputNinth;
        this.etNomineeRelation = this.autoCompleteFourth;
        this.etNomineePercent = this.customEditFourth;
        this.etNomineeEmail = this.inputSeventh;
        this.etNomineeMobile = this.inputEighth;
        this.etNomineeAddressLine1 = this.inputSecond;
        this.etNomineeAddressLine2 = this.inputThird;
        this.etNomineeAddressLine3 = this.inputFourth;
        this.etNomineeCity = this.inputFifth;
        this.etNomineePincode = this.inputTwelfth;
        this.etNomineeState = this.autoCompleteFifth;
        this.etNomineeCountry = this.autoCompleteThird;
        this.etIdProofType = this.autoCompleteSecond;
        this.etNomineeAadhaar = this.inputFirst;
        this.etNomineePan = this.inputTenth;
        this.etNomineeDL = this.inputSixth;
        this.etNomineePassport = this.inputEleventh;
        this.etGuardianName = this.customEditThird;
        this.etGuardianPan = this.customEditFirst;
        this.etGuardianRelation = this.autoCompleteFirst;
        this.cbMinor = this.enableSwitch;
        // Layouts follow the same pattern: tilFifthAutocomplete becomes layoutFirst and then
        // tilGuardianName, and tvPAN becomes layoutSixteenth and then tilNomineePercent.
        this.tilGuardianName = this.layoutFirst;
        this.tilGuardianPan = this.layoutSecond;
        this.tilGuardianRelation = this.layoutThird;
        this.tilIdProof = this.layoutFourth;
        this.tilNomineeAadhaarProof = this.layoutFifth;
        this.tilNomineeAddressLine1 = this.layoutSixth;
        this.tilNomineeCity = this.layoutSeventh;
        this.tilNomineeCountry = this.layoutEighth;
        this.tilNomineeDLProof = this.layoutNinth;
        this.tilNomineeDob = this.layoutTenth;
        this.tilNomineeEmail = this.layoutEleventh;
        this.tilNomineeMobile = this.layoutTwelfth;
        this.tilNomineeName = this.layoutThirteenth;
        this.tilNomineePanProof = this.layoutFourteenth;
        this.tilNomineePassportProof = this.layoutFifteenth;
        this.tilNomineePercent = this.layoutSixteenth;
        this.tilNomineePincode = this.layoutSeventeenth;
        this.tilNomineeRelation = this.layoutEighteenth;
        this.tilNomineeState = this.layoutNineteenth;
    }

    // The nominee popup's fields (popup_nominee_form_nse) under the names its save
    // (app.broker.NomineeClickListener 3) reads.
    public final TextInputEditText etNomineeName;
    /**
     * Same view as autoCompleteFourth, which holds the autoCompleteSecond argument.
     */
    public final AutoCompleteTextView etNomineeRelation;
    public final CustomEditText etNomineePercent;
    public final TextInputEditText etNomineeEmail;
    public final TextInputEditText etNomineeMobile;
    public final TextInputEditText etNomineeAddressLine1;
    public final TextInputEditText etNomineeAddressLine2;
    public final TextInputEditText etNomineeAddressLine3;
    public final TextInputEditText etNomineeCity;
    public final TextInputEditText etNomineePincode;
    public final AutoCompleteTextView etNomineeState;
    public final AutoCompleteTextView etNomineeCountry;
    public final AutoCompleteTextView etIdProofType;
    public final TextInputEditText etNomineeAadhaar;
    public final TextInputEditText etNomineePan;
    public final TextInputEditText etNomineeDL;
    public final TextInputEditText etNomineePassport;
    public final CustomEditText etGuardianName;
    public final CustomEditText etGuardianPan;
    public final AutoCompleteTextView etGuardianRelation;
    /**
     * Same switch as enableSwitch, built from the checkAddApplicent argument.
     */
    public final SwitchCompat cbMinor;
    public final TextInputLayout tilGuardianName;
    public final TextInputLayout tilGuardianPan;
    public final TextInputLayout tilGuardianRelation;
    public final TextInputLayout tilIdProof;
    public final TextInputLayout tilNomineeAadhaarProof;
    public final TextInputLayout tilNomineeAddressLine1;
    public final TextInputLayout tilNomineeCity;
    public final TextInputLayout tilNomineeCountry;
    public final TextInputLayout tilNomineeDLProof;
    public final TextInputLayout tilNomineeDob;
    public final TextInputLayout tilNomineeEmail;
    public final TextInputLayout tilNomineeMobile;
    public final TextInputLayout tilNomineeName;
    public final TextInputLayout tilNomineePanProof;
    public final TextInputLayout tilNomineePassportProof;
    public final TextInputLayout tilNomineePercent;
    public final TextInputLayout tilNomineePincode;
    public final TextInputLayout tilNomineeRelation;
    public final TextInputLayout tilNomineeState;

    // The state list's loader under the name the state reply uses.
    public final ProgressBar progressSecond;
    // The nominee dialog's guardian block under the name the minor click (clicks.ClickDispatcher
    // kind 10) reads; its switch and guardian name and PAN are cbMinor, etGuardianName and
    // etGuardianPan.
    public final LinearLayoutCompat llGuardian;
}
