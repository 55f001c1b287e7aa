/*
 * Gives a form screen fixed references to its buttons, inputs, spinners, progress bars and text
 * rows, plus a second set of names for most of the same views. The constructor takes each view
 * once, then copies it into one or more fields, so two names can point at one widget. The
 * personal-details names (etAddress1, tvPinError, etJh1Pan and the rest) are the same objects as
 * the general names, not extra views. Changing a view through either name changes what the other
 * name sees.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextInputEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class AbstractFormBinding extends ViewDataBinding {
    /**
     * This is the same object as btnNextPersonal, so a listener or text set on one is seen on the
     * other.
     */
    public final CustomButton submitButton;
    /** The submit button under the name the personal-info replies anchor their messages to. */
    public final CustomButton btnNextPersonal;
    /**
     * resetButton, titleSpinner, iconImage, the three containers, genderRadioGroup, stateSpinner
     * and captionText get no second name. They can only be reached under these fields.
     */
    public final CustomButton resetButton;
    public final CustomEditText nameEditText;
    public final CustomEditText emailEditText;
    public final Spinner titleSpinner;
    public final EditText noteEditText;
    public final CustomEditText phoneEditText;
    public final EditText remarksEditText;
    public final CustomEditText addressEditText;
    public final Spinner countrySpinner;
    public final CustomTextInputEditText panInputEditText;
    public final CustomTextInputEditText dobInputEditText;
    public final CustomEditText codeEditText;
    public final CustomEditText amountEditText;
    public final CustomEditText pinEditText;
    public final ImageView iconImage;
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    public final LinearLayout thirdContainer;
    public final ProgressBar firstProgress;
    public final ProgressBar secondProgress;
    public final RadioButton maleRadioButton;
    /**
     * maleRadioButton and genderRadioGroup are stored separately, and the constructor does not
     * link them.
     */
    public final RadioGroup genderRadioGroup;
    public final Spinner stateSpinner;
    public final CustomEditText remarksTextView;
    public final CustomTextViewRegular titleText;
    public final CustomTextViewRegular labelText;
    public final CustomTextViewRegular helperText;
    public final CustomTextViewRegular errorText;
    public final CustomTextViewRegular hintText;
    public final CustomTextViewRegular captionText;
    public final CustomTextViewRegular valueText;
    public final CustomTextViewRegular subtitleText;
    public final CustomTextViewRegular detailText;
    public final CustomTextViewRegular footnoteText;
    public final CustomTextViewRegular linkText;
    public final CustomTextViewRegular actionText;
    public final CustomTextViewRegular statusText;
    /**
     * counterText is the last view the constructor takes. It is stored both here and as
     * tvUccError.
     */
    public final CustomTextViewRegular counterText;
    /**
     * The personal-details step's views under the names its submit click (clicks.ClickDispatcher
     * kind 6) reads: address, pincode, city, occupation, state and UCC fields with their error rows,
     * and both joint holders' PAN, name and date of birth. tvPinInvalidError is the street error row.
     */
    public final ProgressBar pbFirst;
    public final ProgressBar pbSecond;
    public final CustomEditText etAddress1;
    public final CustomEditText etAddress2;
    public final CustomEditText etAddress3;
    public final CustomEditText etPincode;
    public final CustomEditText etCity;
    public final CustomEditText etUcc;
    public final Spinner spOccupation;
    public final RadioButton cbUcc;
    public final CustomTextViewRegular tvOccupationError;
    public final CustomTextViewRegular tvAddressError;
    public final CustomTextViewRegular tvPinInvalidError;
    public final CustomTextViewRegular tvPinError;
    public final CustomTextViewRegular tvCityError;
    public final CustomTextViewRegular tvStateError;
    public final CustomTextViewRegular tvUccError;
    public final CustomTextInputEditText etJh1Pan;
    public final CustomEditText etJh1Name;
    public final EditText etJh1Dob;
    public final CustomTextViewRegular tvJh1PanError;
    public final CustomTextViewRegular tvJh1NameError;
    public final CustomTextViewRegular tvJh1DobError;
    public final CustomTextInputEditText etJh2Pan;
    public final CustomEditText etJh2Name;
    public final EditText etJh2Dob;
    public final CustomTextViewRegular tvJh2PanError;
    public final CustomTextViewRegular tvJh2NameError;
    public final CustomTextViewRegular tvJh2DobError;

    /**
     * Every view arrives once, in this fixed parameter order. No argument is checked for null, so
     * a null view leaves both of its names null.
     */
    public AbstractFormBinding(Object component, View root
        , CustomButton submitButton
        , CustomButton resetButton
        , CustomEditText nameEditText
        , CustomEditText emailEditText
        , Spinner titleSpinner
        , EditText noteEditText
        , CustomEditText phoneEditText
        , EditText remarksEditText
        , CustomEditText addressEditText
        , Spinner countrySpinner
        , CustomTextInputEditText panInputEditText
        , CustomTextInputEditText dobInputEditText
        , CustomEditText codeEditText
        , CustomEditText amountEditText
        , CustomEditText pinEditText
        , ImageView iconImage
        , LinearLayout firstContainer
        , LinearLayout secondContainer
        , LinearLayout thirdContainer
        , ProgressBar firstProgress
        , ProgressBar secondProgress
        , RadioButton maleRadioButton
        , RadioGroup genderRadioGroup
        , Spinner stateSpinner
        , CustomEditText remarksTextView
        , CustomTextViewRegular titleText
        , CustomTextViewRegular labelText
        , CustomTextViewRegular helperText
        , CustomTextViewRegular errorText
        , CustomTextViewRegular hintText
        , CustomTextViewRegular captionText
        , CustomTextViewRegular valueText
        , CustomTextViewRegular subtitleText
        , CustomTextViewRegular detailText
        , CustomTextViewRegular footnoteText
        , CustomTextViewRegular linkText
        , CustomTextViewRegular actionText
        , CustomTextViewRegular statusText
        , CustomTextViewRegular counterText) {
        super(0, root, component);

        this.submitButton = submitButton;
        this.btnNextPersonal = submitButton;
        this.resetButton = resetButton;
        this.nameEditText = nameEditText;
        this.emailEditText = emailEditText;
        this.titleSpinner = titleSpinner;
        this.noteEditText = noteEditText;
        this.phoneEditText = phoneEditText;
        this.remarksEditText = remarksEditText;
        this.addressEditText = addressEditText;
        this.countrySpinner = countrySpinner;
        this.panInputEditText = panInputEditText;
        this.dobInputEditText = dobInputEditText;
        this.codeEditText = codeEditText;
        this.amountEditText = amountEditText;
        this.pinEditText = pinEditText;
        this.iconImage = iconImage;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.firstProgress = firstProgress;
        this.secondProgress = secondProgress;
        this.maleRadioButton = maleRadioButton;
        this.genderRadioGroup = genderRadioGroup;
        this.stateSpinner = stateSpinner;
        this.remarksTextView = remarksTextView;
        this.titleText = titleText;
        this.labelText = labelText;
        this.helperText = helperText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.captionText = captionText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footnoteText = footnoteText;
        this.linkText = linkText;
        this.actionText = actionText;
        this.statusText = statusText;
        this.counterText = counterText;
        // From here on, each personal-details name points at a view that already has a general
        // name. For example, the view passed as firstProgress is both firstProgress and pbFirst,
        // so showing or hiding it through one field affects the other.
        this.pbFirst = firstProgress;
        this.pbSecond = secondProgress;
        // The three address lines are the name, amount and email inputs, in that order. Text typed
        // into the view passed as nameEditText is what etAddress1 returns.
        this.etAddress1 = nameEditText;
        this.etAddress2 = amountEditText;
        this.etAddress3 = emailEditText;
        // etPincode and etUcc reuse the code and pin inputs. etCity reuses remarksTextView, which
        // is typed as a CustomEditText.
        this.etPincode = codeEditText;
        this.etCity = remarksTextView;
        this.etUcc = pinEditText;
        // The occupation spinner is the country spinner, and the UCC check is the male radio
        // button. Selecting either under one name changes it under the other.
        this.spOccupation = countrySpinner;
        this.cbUcc = maleRadioButton;
        // The error rows reuse the general text views. The error, hint, status, action, value,
        // title and counter texts become tvOccupationError through tvUccError, in the order below.
        this.tvOccupationError = errorText;
        this.tvAddressError = hintText;
        this.tvPinInvalidError = statusText;
        this.tvPinError = actionText;
        this.tvCityError = valueText;
        this.tvStateError = titleText;
        this.tvUccError = counterText;
        // The first joint holder's PAN, name and date of birth are the PAN, phone and note inputs.
        // Its error rows are the link, label and subtitle texts.
        this.etJh1Pan = panInputEditText;
        this.etJh1Name = phoneEditText;
        this.etJh1Dob = noteEditText;
        this.tvJh1PanError = linkText;
        this.tvJh1NameError = labelText;
        this.tvJh1DobError = subtitleText;
        // The second joint holder uses the date-of-birth input for its PAN, the address input for
        // its name, and remarksEditText for its date of birth. Its error rows are the footnote,
        // helper and detail texts.
        this.etJh2Pan = dobInputEditText;
        this.etJh2Name = addressEditText;
        this.etJh2Dob = remarksEditText;
        this.tvJh2PanError = footnoteText;
        this.tvJh2NameError = helperText;
        this.tvJh2DobError = detailText;
    }
}
