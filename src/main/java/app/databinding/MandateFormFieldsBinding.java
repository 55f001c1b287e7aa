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

/**
 * Holds one final field for every view of the mandate form, in the same order as the constructor
 * parameters; each subclass passes the views it has mapped.
 */
public abstract class MandateFormFieldsBinding extends ViewDataBinding {
    
    public final AutoCompleteTextView autoCompleteFifth;
    
    public final AutoCompleteTextView autoCompleteFirst;
    
    public final AutoCompleteTextView autoCompleteFourth;
    
    public final AutoCompleteTextView autoCompleteSecond;
    
    public final AutoCompleteTextView autoCompleteThird;
    
    public final CustomButton bt1;
    
    public final SwitchCompat checkAddApplicent;
    
    public final CustomEditText etEndDate;
    
    public final TextInputEditText etFifthname;
    
    public final TextInputEditText etFirstname;
    
    public final TextInputEditText etFourthname;
    
    public final TextInputEditText etMobileNo;
    
    public final TextInputEditText etPAN;
    
    public final TextInputEditText etRelation;
    
    public final CustomEditText etStartDate;
    
    public final TextInputEditText etThirdname;
    
    public final CustomEditText etTotalAmount;
    
    public final TextInputEditText inFifthAutocomplete;
    
    public final TextInputEditText inFirstAutocomplete;
    
    public final TextInputEditText inFourthAutocomplete;
    
    public final TextInputEditText inSecondAutocomplete;
    
    public final CustomEditText inThirdmAutocomplete;
    
    public final TextInputEditText inputAadhaar;
    
    public final ImageView ivProfile;
    
    public final LinearLayoutCompat linerFpsPaymentModeOfMandate;
    
    public final ProgressBar pb1;
    
    public final ProgressBar pb2;
    
    public final ScrollView scDetails;
    
    public final TextInputLayout tilFifthAutocomplete;
    
    public final TextInputLayout tilFirstAutocomplete;
    
    public final TextInputLayout tilFourthAutocomplete;
    
    public final TextInputLayout tilSecondAutocomplete;
    
    public final TextInputLayout tilThirdmAutocomplete;
    
    public final TextInputLayout tvApplicentNo;
    
    public final TextInputLayout tvAprovalMode;
    
    public final TextInputLayout tvFifthAutocomplete;
    
    public final TextInputLayout tvFirstAutocomplete;
    
    public final TextInputLayout tvFirstDob;
    
    public final TextInputLayout tvFirstname;
    
    public final TextInputLayout tvFourthAutocomplete;
    
    public final TextInputLayout tvFourthname;
    
    public final TextInputLayout tvMandateType;
    
    public final TextInputLayout tvMobileNo;
    
    public final TextInputLayout tvPAN;
    
    public final TextInputLayout tvRelation;
    
    public final TextInputLayout tvSecondAutocomplete;
    
    public final TextInputLayout tvSecondname;
    
    public final TextView tvTitle;
    
    /**
     * The parameter list is long and its types repeat, so a subclass that passes views in the
     * wrong order still compiles but fills the wrong fields. The TextInputEditText and
     * TextInputLayout groups need particular care, because any two of them can be swapped without
     * an error.
     */
    public MandateFormFieldsBinding(final Object o, final View view, final AutoCompleteTextView autoCompleteFifth, final AutoCompleteTextView autoCompleteFirst, final AutoCompleteTextView autoCompleteFourth, final AutoCompleteTextView autoCompleteSecond, final AutoCompleteTextView autoCompleteThird, final CustomButton bt1, final SwitchCompat checkAddApplicent, final CustomEditText etEndDate, final TextInputEditText etFifthname, final TextInputEditText etFirstname, final TextInputEditText etFourthname, final TextInputEditText etMobileNo, final TextInputEditText etPAN, final TextInputEditText etRelation, final CustomEditText etStartDate, final TextInputEditText etThirdname, final CustomEditText etTotalAmount, final TextInputEditText inFifthAutocomplete, final TextInputEditText inFirstAutocomplete, final TextInputEditText inFourthAutocomplete, final TextInputEditText inSecondAutocomplete, final CustomEditText inThirdmAutocomplete, final TextInputEditText inputAadhaar, final ImageView ivProfile, final LinearLayoutCompat linerFpsPaymentModeOfMandate, final ProgressBar pb1, final ProgressBar pb2, final ScrollView scDetails, final TextInputLayout tilFifthAutocomplete, final TextInputLayout tilFirstAutocomplete, final TextInputLayout tilFourthAutocomplete, final TextInputLayout tilSecondAutocomplete, final TextInputLayout tilThirdmAutocomplete, final TextInputLayout tvApplicentNo, final TextInputLayout tvAprovalMode, final TextInputLayout tvFifthAutocomplete, final TextInputLayout tvFirstAutocomplete, final TextInputLayout tvFirstDob, final TextInputLayout tvFirstname, final TextInputLayout tvFourthAutocomplete, final TextInputLayout tvFourthname, final TextInputLayout tvMandateType, final TextInputLayout tvMobileNo, final TextInputLayout tvPAN, final TextInputLayout tvRelation, final TextInputLayout tvSecondAutocomplete, final TextInputLayout tvSecondname, final TextView tvTitle) {
        // The first argument 0 states that there are no observable fields to track, and the Object
        // is the binding component.
        super(0, view, o);
        // Each view is stored exactly as it was passed. A field may be null when a layout variant
        // lacks that view, so callers should check before use.
        this.autoCompleteFifth = autoCompleteFifth;
        this.autoCompleteFirst = autoCompleteFirst;
        this.autoCompleteFourth = autoCompleteFourth;
        this.autoCompleteSecond = autoCompleteSecond;
        this.autoCompleteThird = autoCompleteThird;
        this.bt1 = bt1;
        this.checkAddApplicent = checkAddApplicent;
        this.etEndDate = etEndDate;
        this.etFifthname = etFifthname;
        this.etFirstname = etFirstname;
        this.etFourthname = etFourthname;
        this.etMobileNo = etMobileNo;
        this.etPAN = etPAN;
        this.etRelation = etRelation;
        this.etStartDate = etStartDate;
        this.etThirdname = etThirdname;
        this.etTotalAmount = etTotalAmount;
        this.inFifthAutocomplete = inFifthAutocomplete;
        this.inFirstAutocomplete = inFirstAutocomplete;
        this.inFourthAutocomplete = inFourthAutocomplete;
        this.inSecondAutocomplete = inSecondAutocomplete;
        this.inThirdmAutocomplete = inThirdmAutocomplete;
        this.inputAadhaar = inputAadhaar;
        this.ivProfile = ivProfile;
        this.linerFpsPaymentModeOfMandate = linerFpsPaymentModeOfMandate;
        this.pb1 = pb1;
        this.pb2 = pb2;
        this.scDetails = scDetails;
        this.tilFifthAutocomplete = tilFifthAutocomplete;
        this.tilFirstAutocomplete = tilFirstAutocomplete;
        this.tilFourthAutocomplete = tilFourthAutocomplete;
        this.tilSecondAutocomplete = tilSecondAutocomplete;
        this.tilThirdmAutocomplete = tilThirdmAutocomplete;
        this.tvApplicentNo = tvApplicentNo;
        this.tvAprovalMode = tvAprovalMode;
        this.tvFifthAutocomplete = tvFifthAutocomplete;
        this.tvFirstAutocomplete = tvFirstAutocomplete;
        this.tvFirstDob = tvFirstDob;
        this.tvFirstname = tvFirstname;
        this.tvFourthAutocomplete = tvFourthAutocomplete;
        this.tvFourthname = tvFourthname;
        this.tvMandateType = tvMandateType;
        this.tvMobileNo = tvMobileNo;
        this.tvPAN = tvPAN;
        this.tvRelation = tvRelation;
        this.tvSecondAutocomplete = tvSecondAutocomplete;
        this.tvSecondname = tvSecondname;
        this.tvTitle = tvTitle;
    }
}
