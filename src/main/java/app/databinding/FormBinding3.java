/*
 * Holds the views of the nominee form layout and offers an inflate helper for it. Several fields
 * are second names for the same view. The relation field, next-nominee button, minor box, guardian
 * block and guardian name are assigned from the city input, submit button, terms box, root layout
 * and email input, so each pair points at one object.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selvevik.mobile.app.R;

public abstract class FormBinding3 extends ViewDataBinding {

    public final AutoCompleteTextView cityInput;
    public final TextView titleText;
    public final CustomButton submitButton;
    /** The submit button under the name the nominee replies anchor their messages to. */
    public final CustomButton btnNextNominee;
    public final CustomButton resetButton;
    public final CheckBox termsCheck;
    public final CardView formCard;
    public final ConstraintLayout rootLayout;
    public final EditText nameInput;
    public final CustomEditText emailInput;
    public final EditText phoneInput;
    public final CustomEditText addressInput;
    public final CustomEditText pincodeInput;
    public final ImageView helpIcon;
    public final LinearLayout optionsLayout;
    public final RadioGroup genderGroup;
    public final RecyclerView listView;
    public final Spinner stateSpinner;
    public final CustomTextViewRegular labelOne;
    public final CustomTextViewRegular labelTwo;
    public final CustomTextViewRegular labelThree;
    public final CustomTextViewRegular labelFour;
    public final CustomTextViewRegular labelFive;
    public final CustomTextViewRegular labelSix;
    public final CustomTextViewRegular labelSeven;

    // The investor nominee step's relation field (FieldClickListener) by its id.
    public final AutoCompleteTextView acNomineeRelation;

    // The minor box, the guardian block and the guardian's name under the names the minor click
    // (ClickHandler 10) uses.
    public final CheckBox minorCheckBox;
    public final ConstraintLayout guardianLayout;
    public final CustomEditText guardianNameInput;

    /**
     * Takes 25 views in a fixed order. Many share a type, such as the seven regular labels and the
     * custom edit texts, so a misordered call compiles and fills the wrong fields.
     */
    public FormBinding3(Object component, View root, AutoCompleteTextView cityInput, TextView titleText, CustomButton submitButton, CustomButton resetButton, CheckBox termsCheck, CardView formCard, ConstraintLayout rootLayout, EditText nameInput, CustomEditText emailInput, EditText phoneInput, CustomEditText addressInput, CustomEditText pincodeInput, ImageView helpIcon, LinearLayout optionsLayout, RadioGroup genderGroup, RecyclerView listView, Spinner stateSpinner, CustomTextViewRegular labelOne, CustomTextViewRegular labelTwo, CustomTextViewRegular labelThree, CustomTextViewRegular labelFour, CustomTextViewRegular labelFive, CustomTextViewRegular labelSix, CustomTextViewRegular labelSeven) {
        super(0, root, component);
        this.cityInput = cityInput;
        // acNomineeRelation is the same AutoCompleteTextView as cityInput, so text or listeners
        // set through one name show on the other.
        this.acNomineeRelation = cityInput;
        this.titleText = titleText;
        this.submitButton = submitButton;
        // btnNextNominee is the submit button itself, so a click listener set through either name
        // replaces one set through the other.
        this.btnNextNominee = submitButton;
        this.resetButton = resetButton;
        this.termsCheck = termsCheck;
        this.formCard = formCard;
        this.rootLayout = rootLayout;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.pincodeInput = pincodeInput;
        this.helpIcon = helpIcon;
        this.optionsLayout = optionsLayout;
        this.genderGroup = genderGroup;
        this.listView = listView;
        this.stateSpinner = stateSpinner;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        // The three guardian-step names reuse the terms box, root layout and email input. For
        // example, hiding guardianLayout hides the view rootLayout refers to, because both hold
        // that one ConstraintLayout.
        this.minorCheckBox = termsCheck;
        this.guardianLayout = rootLayout;
        this.guardianNameInput = emailInput;
    }

    /**
     * Inflates the nominee layout through the data binding library with no binding component; when
     * attachToRoot is false, root only supplies layout parameters. The result is returned as
     * FormBinding3, so the layout must produce a binding of this type.
     */
    public static FormBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.frag_nominee_client_mfu, root, attachToRoot, null);
    }
}
