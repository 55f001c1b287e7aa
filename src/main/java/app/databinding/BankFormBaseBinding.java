/*
 * Holds every view of a long multi-section form as final fields for data-binding subclasses, set
 * once by the only constructor. The first group covers inputs, layouts, progress bars, spinners,
 * input layouts, labels and text views under generic names. The second group adds no views: each
 * of its fields is another reference to a view from the first group, so a change made through one
 * name shows through the other. There are no methods beyond the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Abstract, so executeBindings, hasPendingBindings and invalidateAll, which ViewDataBinding leaves
 * abstract, must come from a subclass.
 */
public abstract class BankFormBaseBinding extends ViewDataBinding {
    /**
     * Each field takes its same-named constructor argument as is; a null argument stays null here
     * and in any alias taken from it.
     */
    public final CustomButton continueButton;
    public final CardView cardView;
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText mobileInput;
    /**
     * These two are plain EditText, so their aliases etDobJoint1 and etDobJoint2 are typed
     * EditText too.
     */
    public final EditText panEditText;
    public final EditText dobEditText;
    public final TextInputEditText addressInput;
    public final TextInputEditText cityInput;
    public final TextInputEditText stateInput;
    public final TextInputEditText pincodeInput;
    public final TextInputEditText countryInput;
    public final TextInputEditText occupationInput;
    public final TextInputEditText incomeInput;
    public final TextInputEditText sourceInput;
    public final TextInputEditText remarksInput;
    public final LinearLayout detailsLayout;
    public final LinearLayout contactLayout;
    public final LinearLayout addressLayout;
    /**
     * thirdProgressBar gets no alias; the first and second progress bars get two each.
     */
    public final ProgressBar firstProgressBar;
    public final ProgressBar secondProgressBar;
    public final ProgressBar thirdProgressBar;
    public final Spinner firstSpinner;
    public final Spinner secondSpinner;
    public final Spinner thirdSpinner;
    public final Spinner fourthSpinner;
    public final Spinner fifthSpinner;
    public final Spinner sixthSpinner;
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;
    public final TextInputLayout thirdInputLayout;
    public final TextInputLayout fourthInputLayout;
    public final TextInputLayout fifthInputLayout;
    public final TextInputLayout sixthInputLayout;
    public final TextInputLayout seventhInputLayout;
    public final TextInputLayout eighthInputLayout;
    public final TextInputLayout ninthInputLayout;
    public final TextInputLayout tenthInputLayout;
    public final TextInputLayout eleventhInputLayout;
    public final CustomTextViewRegular firstLabel;
    public final CustomTextViewRegular secondLabel;
    public final CustomTextViewRegular thirdLabel;
    public final TextView firstTextView;
    public final TextView secondTextView;

    // The NSE personal-details step (PersonalInfoBrokerNseFragment) names these views by their ids.
    public final CardView kycPendingLayout;
    /**
     * Aliases follow their sources in constructor order: etAddressLine1 is nameInput,
     * etAddressLine2 is emailInput, etCity is mobileInput, the two DOB fields are panEditText and
     * dobEditText, the joint email, mobile, name and PAN fields run from addressInput to
     * sourceInput, and etPin is remarksInput.
     */
    public final TextInputEditText etAddressLine1;
    public final TextInputEditText etAddressLine2;
    public final TextInputEditText etCity;
    public final EditText etDobJoint1;
    public final EditText etDobJoint2;
    public final TextInputEditText etEmailJoint1;
    public final TextInputEditText etEmailJoint2;
    public final TextInputEditText etMobileJoint1;
    public final TextInputEditText etMobileJoint2;
    public final TextInputEditText etNameJoint1;
    public final TextInputEditText etNameJoint2;
    public final TextInputEditText etPanJoint1;
    public final TextInputEditText etPanJoint2;
    public final TextInputEditText etPin;
    /**
     * panProgressJoint1 and firstProgress are both firstProgressBar; panProgressJoint2 and
     * secondProgress are both secondProgressBar. Showing or hiding one name affects the other.
     */
    public final ProgressBar panProgressJoint1;
    /** The joint holders' PAN checks' progress under the KYC lookup's names (ResponseCallbacks kind 8). */
    public final ProgressBar firstProgress;
    public final ProgressBar secondProgress;
    public final ProgressBar panProgressJoint2;
    /**
     * These nine are thirdInputLayout through eleventhInputLayout, in order.
     */
    public final TextInputLayout tilEmailJoint1;
    public final TextInputLayout tilEmailJoint2;
    public final TextInputLayout tilMobileJoint1;
    public final TextInputLayout tilMobileJoint2;
    public final TextInputLayout tilNameJoint1;
    public final TextInputLayout tilNameJoint2;
    public final TextInputLayout tilPanJoint1;
    public final TextInputLayout tilPanJoint2;
    public final TextInputLayout tilPin;

    /**
     * Takes the 44 views in primary-field order. Many arguments share a type, so swapping two
     * still compiles but stores the wrong view, and every alias taken from that argument points at
     * it as well.
     */
    public BankFormBaseBinding(Object bindingComponent, View root, CustomButton continueButton, CardView cardView,
                               TextInputEditText nameInput, TextInputEditText emailInput,
                               TextInputEditText mobileInput, EditText panEditText, EditText dobEditText,
                               TextInputEditText addressInput, TextInputEditText cityInput,
                               TextInputEditText stateInput, TextInputEditText pincodeInput,
                               TextInputEditText countryInput, TextInputEditText occupationInput,
                               TextInputEditText incomeInput, TextInputEditText sourceInput,
                               TextInputEditText remarksInput, LinearLayout detailsLayout,
                               LinearLayout contactLayout, LinearLayout addressLayout,
                               ProgressBar firstProgressBar, ProgressBar secondProgressBar,
                               ProgressBar thirdProgressBar, Spinner firstSpinner,
                               Spinner secondSpinner, Spinner thirdSpinner, Spinner fourthSpinner,
                               Spinner fifthSpinner, Spinner sixthSpinner,
                               TextInputLayout firstInputLayout, TextInputLayout secondInputLayout,
                               TextInputLayout thirdInputLayout, TextInputLayout fourthInputLayout,
                               TextInputLayout fifthInputLayout, TextInputLayout sixthInputLayout,
                               TextInputLayout seventhInputLayout, TextInputLayout eighthInputLayout,
                               TextInputLayout ninthInputLayout, TextInputLayout tenthInputLayout,
                               TextInputLayout eleventhInputLayout, CustomTextViewRegular firstLabel,
                               CustomTextViewRegular secondLabel, CustomTextViewRegular thirdLabel,
                               TextView firstTextView, TextView secondTextView) {
        super(0, root, bindingComponent);
        this.continueButton = continueButton;
        this.cardView = cardView;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.mobileInput = mobileInput;
        this.panEditText = panEditText;
        this.dobEditText = dobEditText;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.stateInput = stateInput;
        this.pincodeInput = pincodeInput;
        this.countryInput = countryInput;
        this.occupationInput = occupationInput;
        this.incomeInput = incomeInput;
        this.sourceInput = sourceInput;
        this.remarksInput = remarksInput;
        this.detailsLayout = detailsLayout;
        this.contactLayout = contactLayout;
        this.addressLayout = addressLayout;
        this.firstProgressBar = firstProgressBar;
        this.secondProgressBar = secondProgressBar;
        this.thirdProgressBar = thirdProgressBar;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
        this.fourthSpinner = fourthSpinner;
        this.fifthSpinner = fifthSpinner;
        this.sixthSpinner = sixthSpinner;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.fourthInputLayout = fourthInputLayout;
        this.fifthInputLayout = fifthInputLayout;
        this.sixthInputLayout = sixthInputLayout;
        this.seventhInputLayout = seventhInputLayout;
        this.eighthInputLayout = eighthInputLayout;
        this.ninthInputLayout = ninthInputLayout;
        this.tenthInputLayout = tenthInputLayout;
        this.eleventhInputLayout = eleventhInputLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        // Each alias reads the constructor argument, not the field, so it equals its primary field
        // whatever the order of assignments.
        this.kycPendingLayout = cardView;
        this.etAddressLine1 = nameInput;
        this.etAddressLine2 = emailInput;
        this.etCity = mobileInput;
        this.etDobJoint1 = panEditText;
        this.etDobJoint2 = dobEditText;
        this.etEmailJoint1 = addressInput;
        this.etEmailJoint2 = cityInput;
        this.etMobileJoint1 = stateInput;
        this.etMobileJoint2 = pincodeInput;
        this.etNameJoint1 = countryInput;
        this.etNameJoint2 = occupationInput;
        this.etPanJoint1 = incomeInput;
        this.etPanJoint2 = sourceInput;
        this.etPin = remarksInput;
        this.panProgressJoint1 = firstProgressBar;
        this.firstProgress = firstProgressBar;
        this.secondProgress = secondProgressBar;
        this.panProgressJoint2 = secondProgressBar;
        // The index shifts here: tilEmailJoint1 takes thirdInputLayout, so firstInputLayout and
        // secondInputLayout are reachable only by their generic names.
        this.tilEmailJoint1 = thirdInputLayout;
        this.tilEmailJoint2 = fourthInputLayout;
        this.tilMobileJoint1 = fifthInputLayout;
        this.tilMobileJoint2 = sixthInputLayout;
        this.tilNameJoint1 = seventhInputLayout;
        this.tilNameJoint2 = eighthInputLayout;
        this.tilPanJoint1 = ninthInputLayout;
        this.tilPanJoint2 = tenthInputLayout;
        this.tilPin = eleventhInputLayout;
    }
}
