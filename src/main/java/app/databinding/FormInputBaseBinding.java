/*
 * Holds the views of a large input form as public fields for the subclass bindings that extend it.
 * The constructor copies each argument into the final field of the same name, so a subclass fills
 * the form by passing its views in exactly this parameter order. Views of the same type are
 * interchangeable to the compiler, so a swapped argument compiles and quietly binds the wrong
 * widget. A second, non-final set of fields gives alternative names under which screens and
 * handlers reach the form's views. Nothing in this class assigns those fields.
 */
package app.databinding;

import android.widget.ImageView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

public abstract class FormInputBaseBinding extends ViewDataBinding {

    /**
     * The final fields are set once, in the constructor, and never change afterwards. The numbered
     * names (One, Two and so on) only follow the constructor's parameter order and say nothing
     * about a view's place on screen.
     */
    public final TextInputEditText firstInput;

    public final TextInputEditText secondInput;

    public final TextInputEditText thirdInput;

    public final LinearLayout layoutOne;

    public final LinearLayout layoutTwo;

    public final LinearLayout layoutThree;

    public final LinearLayout layoutFour;

    public final LinearLayout layoutFive;

    public final LinearLayout layoutSix;

    /**
     * Two loading indicators of the lorvabex type and a platform ProgressBar. They are separate
     * fields, so a caller must pick the one its subclass actually passed in.
     */
    public final AVLoadingIndicatorView loadingIndicatorOne;

    public final AVLoadingIndicatorView loadingIndicatorTwo;

    public final ProgressBar progressBar;

    /**
     * Three radio groups and five radio buttons are kept as separate fields. The constructor does
     * not link a button field to a group field, so any pairing comes from the layout itself.
     */
    public final RadioGroup radioGroupOne;

    public final RadioGroup radioGroupTwo;

    public final RadioButton radioButtonOne;

    public final RadioButton radioButtonTwo;

    public final RadioButton radioButtonThree;

    public final RadioButton radioButtonFour;

    public final RadioButton radioButtonFive;

    public final LinearLayout layoutSeven;

    public final RadioGroup radioGroupThree;

    /**
     * Nine autocomplete fields, filled in parameter order from autoCompleteOne to
     * autoCompleteNine. A subclass that reorders them moves each view under another name.
     */
    public final AutoCompleteTextView autoCompleteOne;

    public final AutoCompleteTextView autoCompleteTwo;

    public final AutoCompleteTextView autoCompleteThree;

    public final AutoCompleteTextView autoCompleteFour;

    public final AutoCompleteTextView autoCompleteFive;

    public final AutoCompleteTextView autoCompleteSix;

    public final AutoCompleteTextView autoCompleteSeven;

    public final AutoCompleteTextView autoCompleteEight;

    public final AutoCompleteTextView autoCompleteNine;

    /**
     * Four TextInputLayout wrappers, kept apart from the three TextInputEditText fields above. The
     * constructor does not pair a wrapper with an input.
     */
    public final TextInputLayout inputLayoutOne;

    public final TextInputLayout inputLayoutTwo;

    public final TextInputLayout inputLayoutThree;

    public final TextInputLayout inputLayoutFour;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public FormInputBaseBinding(Object bindingComponent, View root, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput
            , LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree, LinearLayout layoutFour, LinearLayout layoutFive
            , LinearLayout layoutSix, AVLoadingIndicatorView loadingIndicatorOne, AVLoadingIndicatorView loadingIndicatorTwo, ProgressBar progressBar
            , RadioGroup radioGroupOne, RadioGroup radioGroupTwo, RadioButton radioButtonOne, RadioButton radioButtonTwo, RadioButton radioButtonThree
            , RadioButton radioButtonFour, RadioButton radioButtonFive, LinearLayout layoutSeven, RadioGroup radioGroupThree, AutoCompleteTextView autoCompleteOne
            , AutoCompleteTextView autoCompleteTwo, AutoCompleteTextView autoCompleteThree, AutoCompleteTextView autoCompleteFour
            , AutoCompleteTextView autoCompleteFive, AutoCompleteTextView autoCompleteSix, AutoCompleteTextView autoCompleteSeven
            , AutoCompleteTextView autoCompleteEight, AutoCompleteTextView autoCompleteNine, TextInputLayout inputLayoutOne, TextInputLayout inputLayoutTwo
            , TextInputLayout inputLayoutThree, TextInputLayout inputLayoutFour, TextView textOne, TextView textTwo, TextView textThree) {
        // Each assignment below stores the argument unchanged under its own name. A null argument
        // leaves that final field null for the whole life of the binding.
        super( 0, root , bindingComponent);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.loadingIndicatorOne = loadingIndicatorOne;
        this.loadingIndicatorTwo = loadingIndicatorTwo;
        this.progressBar = progressBar;
        this.radioGroupOne = radioGroupOne;
        this.radioGroupTwo = radioGroupTwo;
        this.radioButtonOne = radioButtonOne;
        this.radioButtonTwo = radioButtonTwo;
        this.radioButtonThree = radioButtonThree;
        this.radioButtonFour = radioButtonFour;
        this.radioButtonFive = radioButtonFive;
        this.layoutSeven = layoutSeven;
        this.radioGroupThree = radioGroupThree;
        this.autoCompleteOne = autoCompleteOne;
        this.autoCompleteTwo = autoCompleteTwo;
        this.autoCompleteThree = autoCompleteThree;
        this.autoCompleteFour = autoCompleteFour;
        this.autoCompleteFive = autoCompleteFive;
        this.autoCompleteSix = autoCompleteSix;
        this.autoCompleteSeven = autoCompleteSeven;
        this.autoCompleteEight = autoCompleteEight;
        this.autoCompleteNine = autoCompleteNine;
        this.inputLayoutOne = inputLayoutOne;
        this.inputLayoutTwo = inputLayoutTwo;
        this.inputLayoutThree = inputLayoutThree;
        this.inputLayoutFour = inputLayoutFour;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    // The MFU purchase form (content_on_board_mfu_transaction) under the names its screen and
    // reply handlers use; one view often has several. PurchaseFormBinding sets them; ivBack is the
    // toolbar's back icon beside it (the activity's binding hands it over).
    public AutoCompleteTextView actvArn;
    /**
     * Java starts these non-final fields as null. Code that reads one before it has been assigned
     * gets null, and a call on it throws NullPointerException.
     */
    public AutoCompleteTextView actvEndMonth;
    public AutoCompleteTextView actvEndYear;
    public AutoCompleteTextView actvFolio;
    public AutoCompleteTextView actvOption;
    public AutoCompleteTextView actvSipDay;
    public AutoCompleteTextView actvStartDay;
    public AutoCompleteTextView actvStartMonth;
    public AutoCompleteTextView actvStartYear;
    public LinearLayout arnLayout;
    /**
     * Three button-like names typed as TextView. A Button or any other TextView subclass fits, and
     * only TextView methods are available through them.
     */
    public TextView btnInvest;
    public TextView buyButton;
    public TextView proceedButton;
    public TextInputEditText etAmount;
    /**
     * folioLayout is typed as a plain View, so any view fits. Its LinearLayout-specific methods
     * need a cast.
     */
    public View folioLayout;
    public LinearLayout frequencyLayout;
    public AutoCompleteTextView frequencySpinner;
    public LinearLayout installmentLayout;
    /**
     * Three indicator fields share the AVLoadingIndicatorView type: installmentLoader,
     * submitLoader and progressView. Each may be given its own view or share one with another.
     */
    public AVLoadingIndicatorView installmentLoader;
    public LinearLayout optionLayout;
    public LinearLayout paymentLayout;
    public RadioGroup rgInvestmentType;
    public RadioGroup investmentTypeGroup;
    public RadioGroup rgPaymentMode;
    public RadioGroup rgSubType;
    public LinearLayout schemeDetailsLayout;
    /**
     * schemeDetailsLoader and selectedSchemeLayout are typed as plain View, so any view kind can
     * be put there.
     */
    public View schemeDetailsLoader;
    public TextInputEditText schemeSelector;
    public TextInputLayout searchSchemeLayout;
    public View selectedSchemeLayout;
    public AVLoadingIndicatorView submitLoader;
    public AVLoadingIndicatorView progressView;
    public TextView tvError;
    public TextView noSchemeTypeText;
    /** The same no-scheme-type line and the amount under the names the invest click (cydetor.DispatchClickListener) reads. */
    public TextView schemeTypeUnavailable;
    public TextInputEditText amountInput;
    public TextView tvSchemeName;
    public LinearLayout investmentTypeLayout;
    public RadioButton growthOption;
    public RadioButton dividendPayoutOption;
    public RadioButton dividendReinvestOption;
    public LinearLayout amountLayout;
    public ImageView ivBack;
    public LinearLayout sipDateLayout;
    public TextView dayValueText;
    public RadioGroup schemeTypeGroup;
    public TextInputEditText schemeNameInput;
    public TextView amountText;
    /** The picked fund's name and the scheme picker's row (MFU purchase: etFund, clSchemeName). */
    public TextView fundNameText;
    public View schemeLayout;
    /** The toolbar's title and the loading shimmer over it (MFU purchase: its error listener, CallbackDispatcher2 kind 12). */
    public TextView titleText;
    public com.facebook.shimmer.ShimmerFrameLayout shimmerView;
    /** The NRP/SIP sub-type group and its two labels, as the sub-type listener (RadioCheckedListener2 5) names them. */
    public RadioGroup toggleGroup;
    public TextView nrpLabel;
    public TextView sipLabel;
}
