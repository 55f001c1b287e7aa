/*
 * Abstract binding for a bank detail form, inflated from fragment_bank_detail, that holds two
 * included bindings, text inputs, spinners, groups, radio buttons, progress bars and labels. The
 * constructor stores each argument under its generic name and again under one or two bank-step
 * names. Both sets of fields therefore point at the same views, and a change made through either
 * name shows through the other. The static inflate builds the binding from the layout for callers
 * that have a LayoutInflater.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selvevik.mobile.app.R;

public abstract class TransactionFormBinding2 extends ViewDataBinding {

    public final CustomButton nextButton;
    public final CustomButton cancelButton;
    public final RegularTextBaseBinding profileInclude;
    public final PersonalDetailsFormBinding addressInclude;
    public final CustomEditText panEdit;
    public final CustomEditText dobEdit;
    public final AutoCompleteTextView cityEdit;
    public final CustomEditText pincodeEdit;
    public final CustomEditText phoneEdit;
    public final Spinner stateSpinner;
    public final Spinner countrySpinner;
    public final Group groupOne;
    public final Group groupTwo;
    public final Group groupThree;
    public final Group groupFour;
    public final ImageView photoView;
    public final ProgressBar progressOne;
    public final ProgressBar progressTwo;
    public final RadioButton radioMale;
    public final RadioButton radioFemale;
    public final RadioGroup genderGroup;
    public final CustomTextViewRegular headingText;
    public final CustomTextViewRegular helperText;

    // The investor bank step (BankDetailFragment) names these views so.
    public final ProgressBar ifscLoader;
    public final CustomTextViewRegular accountErrorText;
    public final CustomTextViewRegular ifscErrorText;
    public final Group groupThreeOutline;
    public final Group proofCodeGroup;
    public final ImageView savingButton;
    public final CustomEditText bankNameView;

    // The bank step's views under the names its next click (ClickHandler 11) uses: IFSC, account
    // number and their error labels, the typed bank name, the bank details and the mandate block.
    public final CustomEditText ifscInput;
    public final CustomEditText accountNumberInput;
    public final CustomTextViewRegular ifscError;
    public final CustomTextViewRegular accountNumberError;
    public final CustomEditText bankNameInput;
    public final RegularTextBaseBinding bankInfoSection;
    public final PersonalDetailsFormBinding mandateSection;

    /**
     * Twenty-three parameters fill thirty-seven fields: each parameter is stored under its own
     * name, and fourteen fields take no parameter but reuse one of these, so adding a field means
     * choosing which argument it shares.
     */
    public TransactionFormBinding2(Object bindingComponent, View root, CustomButton nextButton, CustomButton cancelButton, RegularTextBaseBinding profileInclude, PersonalDetailsFormBinding addressInclude, CustomEditText panEdit, CustomEditText dobEdit, AutoCompleteTextView cityEdit, CustomEditText pincodeEdit, CustomEditText phoneEdit, Spinner stateSpinner, Spinner countrySpinner, Group groupOne, Group groupTwo, Group groupThree, Group groupFour, ImageView photoView, ProgressBar progressOne, ProgressBar progressTwo, RadioButton radioMale, RadioButton radioFemale, RadioGroup genderGroup, CustomTextViewRegular headingText, CustomTextViewRegular helperText) {
        super(2, root, bindingComponent);
        this.nextButton = nextButton;
        this.cancelButton = cancelButton;
        this.profileInclude = profileInclude;
        this.addressInclude = addressInclude;
        this.panEdit = panEdit;
        this.dobEdit = dobEdit;
        // bankNameView here and bankNameInput below both take dobEdit, so dobEdit, bankNameView
        // and bankNameInput are three names for one CustomEditText.
        this.bankNameView = dobEdit;
        this.cityEdit = cityEdit;
        this.pincodeEdit = pincodeEdit;
        this.phoneEdit = phoneEdit;
        this.stateSpinner = stateSpinner;
        this.countrySpinner = countrySpinner;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.groupThree = groupThree;
        this.proofCodeGroup = groupThree;
        this.groupFour = groupFour;
        this.groupThreeOutline = groupFour;
        this.photoView = photoView;
        this.savingButton = photoView;
        this.progressOne = progressOne;
        this.ifscLoader = progressOne;
        this.progressTwo = progressTwo;
        this.radioMale = radioMale;
        this.radioFemale = radioFemale;
        this.genderGroup = genderGroup;
        this.headingText = headingText;
        // headingText is stored as ifscErrorText here and as accountNumberError below; helperText
        // is stored as accountErrorText here and as ifscError below.
        this.ifscErrorText = headingText;
        this.helperText = helperText;
        this.accountErrorText = helperText;
        // pincodeEdit backs ifscInput and panEdit backs accountNumberInput; the two included
        // bindings become bankInfoSection and mandateSection.
        this.ifscInput = pincodeEdit;
        this.accountNumberInput = panEdit;
        this.ifscError = helperText;
        this.accountNumberError = headingText;
        this.bankNameInput = dobEdit;
        this.bankInfoSection = profileInclude;
        this.mandateSection = addressInclude;
    }

    /**
     * Inflates fragment_bank_detail through inflateInternal with no binding component and returns
     * the binding for that layout; attachToRoot decides whether the inflated view is added to
     * root.
     */
    public static TransactionFormBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_bank_detail, root, attachToRoot, null);
    }
}
