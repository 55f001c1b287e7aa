/*
 * Holds, for a large purchase form, every view a subclass looks up and passes in: seventy-nine
 * final view fields filled once by the constructor, then a block of public non-final fields that
 * start as null and are filled outside this class. Apart from the super call, the constructor only
 * copies each argument into the field of the same name. So which layout view each field holds is
 * decided entirely by the position at which the subclass passes it. No @NonNull annotation is
 * checked here; a null argument is stored as it is.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.edittext.MaskedEditText;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

public abstract class FormBinding extends ViewDataBinding {

    /**
     * First of the seventy-nine positional view parameters; field declaration order, constructor
     * parameter order and assignment order are kept identical, so a mismatch is easy to spot.
     */
    @NonNull
    public final TextInputEditText etFirstInput;

    /**
     * cbOption1 to cbOption7 are seven CheckBox parameters in a row; passing them in a different
     * order still compiles, so only the subclass's argument order ties each field to its box in
     * the layout.
     */
    @NonNull
    public final CheckBox cbOption1;

    @NonNull
    public final CheckBox cbOption2;

    @NonNull
    public final CheckBox cbOption3;

    @NonNull
    public final CheckBox cbOption4;

    @NonNull
    public final CheckBox cbOption5;

    @NonNull
    public final CheckBox cbOption6;

    @NonNull
    public final CheckBox cbOption7;

    /**
     * Two views of the library's MaskedEditText type; as with the check boxes, swapping the date
     * and phone arguments would compile.
     */
    @NonNull
    public final MaskedEditText etMaskedDate;

    @NonNull
    public final MaskedEditText etMaskedPhone;

    /**
     * The text inputs mix plain EditText and Material TextInputEditText. A view of the wrong class
     * fails at the subclass's cast, but arguments swapped within one class, such as email, PAN and
     * amount, go unnoticed.
     */
    @NonNull
    public final EditText etNameField;

    @NonNull
    public final EditText etAddressField;

    @NonNull
    public final TextInputEditText etEmailInput;

    @NonNull
    public final TextInputEditText etPanInput;

    @NonNull
    public final TextInputEditText etAmountInput;

    @NonNull
    public final EditText etRemarks;

    /**
     * The only ImageView among the final fields.
     */
    @NonNull
    public final ImageView ivPhoto;

    /**
     * llSection1 to llSection22 are twenty-two LinearLayouts known only by number; which container
     * each one is depends on where the subclass passes it, and llFooter further down is one more
     * of the same type.
     */
    @NonNull
    public final LinearLayout llSection1;

    @NonNull
    public final LinearLayout llSection2;

    @NonNull
    public final LinearLayout llSection3;

    @NonNull
    public final LinearLayout llSection4;

    @NonNull
    public final LinearLayout llSection5;

    @NonNull
    public final LinearLayout llSection6;

    @NonNull
    public final LinearLayout llSection7;

    @NonNull
    public final LinearLayout llSection8;

    @NonNull
    public final LinearLayout llSection9;

    @NonNull
    public final LinearLayout llSection10;

    @NonNull
    public final LinearLayout llSection11;

    @NonNull
    public final LinearLayout llSection12;

    @NonNull
    public final LinearLayout llSection13;

    @NonNull
    public final LinearLayout llSection14;

    @NonNull
    public final LinearLayout llSection15;

    @NonNull
    public final LinearLayout llSection16;

    @NonNull
    public final LinearLayout llSection17;

    @NonNull
    public final LinearLayout llSection18;

    @NonNull
    public final LinearLayout llSection19;

    @NonNull
    public final LinearLayout llSection20;

    @NonNull
    public final LinearLayout llSection21;

    @NonNull
    public final LinearLayout llSection22;

    /**
     * Two library loading indicators and one platform ProgressBar; the two indicators share a
     * type, so they can be swapped by position without an error.
     */
    @NonNull
    public final AVLoadingIndicatorView loadingIndicator;

    @NonNull
    public final AVLoadingIndicatorView progressIndicator;

    @NonNull
    public final ProgressBar pbLoading;

    /**
     * Two loose RadioButtons followed by two RadioGroups; a RadioGroup makes only its own
     * RadioButton children exclusive, so these two buttons rely on the layout placing them in a
     * group.
     */
    @NonNull
    public final RadioButton rbOptionA;

    @NonNull
    public final RadioButton rbOptionB;

    @NonNull
    public final RadioGroup rgFirst;

    @NonNull
    public final RadioGroup rgSecond;

    /**
     * Five more RadioButtons, rbChoice1 to rbChoice5, again told apart only by position.
     */
    @NonNull
    public final RadioButton rbChoice1;

    @NonNull
    public final RadioButton rbChoice2;

    @NonNull
    public final RadioButton rbChoice3;

    @NonNull
    public final RadioButton rbChoice4;

    @NonNull
    public final RadioButton rbChoice5;

    /**
     * First of three RecyclerViews among the final fields; rvSchemes and rvHoldings follow below.
     */
    @NonNull
    public final RecyclerView rvItems;

    @NonNull
    public final LinearLayout llFooter;

    /**
     * Three more RadioGroups, making five in all among the final fields.
     */
    @NonNull
    public final RadioGroup rgGroup1;

    @NonNull
    public final RadioGroup rgGroup2;

    @NonNull
    public final RadioGroup rgGroup3;

    /**
     * The only ScrollView among the final fields.
     */
    @NonNull
    public final ScrollView svContent;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final RelativeLayout rlBody;

    @NonNull
    public final RecyclerView rvSchemes;

    @NonNull
    public final RecyclerView rvHoldings;

    /**
     * Five AutoCompleteTextView parameters in a row: city, state, branch, bank and scheme. The
     * subclass can exchange any two of them without a compile error.
     */
    @NonNull
    public final AutoCompleteTextView actvCity;

    @NonNull
    public final AutoCompleteTextView actvState;

    @NonNull
    public final AutoCompleteTextView actvBranch;

    @NonNull
    public final AutoCompleteTextView actvBank;

    @NonNull
    public final AutoCompleteTextView actvScheme;

    /**
     * Three TextInputLayout wrappers, held apart from the text inputs above.
     */
    @NonNull
    public final TextInputLayout tilFirst;

    @NonNull
    public final TextInputLayout tilSecond;

    @NonNull
    public final TextInputLayout tilThird;

    /**
     * Ten TextViews known only by number, the longest run of one type after the section layouts.
     */
    @NonNull
    public final TextView tvLabel1;

    @NonNull
    public final TextView tvLabel2;

    @NonNull
    public final TextView tvLabel3;

    @NonNull
    public final TextView tvLabel4;

    @NonNull
    public final TextView tvLabel5;

    @NonNull
    public final TextView tvLabel6;

    @NonNull
    public final TextView tvLabel7;

    @NonNull
    public final TextView tvLabel8;

    @NonNull
    public final TextView tvLabel9;

    @NonNull
    public final TextView tvLabel10;

    /**
     * Takes the binding component and the root, then the seventy-nine views in the declared order.
     * The parameter list is the one contract between this class and its subclasses. Adding a view
     * means adding a field, a parameter at the matching position and an assignment, and every
     * subclass call must then pass one more argument in that place.
     */
    public FormBinding(Object _bindingComponent, View _root,
                          TextInputEditText etFirstInput,
                          CheckBox cbOption1,
                          CheckBox cbOption2,
                          CheckBox cbOption3,
                          CheckBox cbOption4,
                          CheckBox cbOption5,
                          CheckBox cbOption6,
                          CheckBox cbOption7,

                          MaskedEditText etMaskedDate,
                          MaskedEditText etMaskedPhone,
                          EditText etNameField,
                          EditText etAddressField,
                          TextInputEditText etEmailInput,
                          TextInputEditText etPanInput,
                          TextInputEditText etAmountInput,
                          EditText etRemarks,

                          ImageView ivPhoto,

                          LinearLayout llSection1,
                          LinearLayout llSection2,
                          LinearLayout llSection3,
                          LinearLayout llSection4,
                          LinearLayout llSection5,
                          LinearLayout llSection6,
                          LinearLayout llSection7,
                          LinearLayout llSection8,
                          LinearLayout llSection9,
                          LinearLayout llSection10,
                          LinearLayout llSection11,
                          LinearLayout llSection12,
                          LinearLayout llSection13,
                          LinearLayout llSection14,
                          LinearLayout llSection15,
                          LinearLayout llSection16,
                          LinearLayout llSection17,
                          LinearLayout llSection18,
                          LinearLayout llSection19,
                          LinearLayout llSection20,
                          LinearLayout llSection21,
                          LinearLayout llSection22,

                          AVLoadingIndicatorView loadingIndicator,
                          AVLoadingIndicatorView progressIndicator,
                          ProgressBar pbLoading,

                          RadioButton rbOptionA,
                          RadioButton rbOptionB,
                          RadioGroup rgFirst,
                          RadioGroup rgSecond,

                          RadioButton rbChoice1,
                          RadioButton rbChoice2,
                          RadioButton rbChoice3,
                          RadioButton rbChoice4,
                          RadioButton rbChoice5,
                          RecyclerView rvItems,

                          LinearLayout llFooter,

                          RadioGroup rgGroup1,
                          RadioGroup rgGroup2,
                          RadioGroup rgGroup3,

                          ScrollView svContent,

                          RelativeLayout rlHeader,
                          RelativeLayout rlBody,

                          RecyclerView rvSchemes,
                          RecyclerView rvHoldings,

                          AutoCompleteTextView actvCity,
                          AutoCompleteTextView actvState,
                          AutoCompleteTextView actvBranch,
                          AutoCompleteTextView actvBank,
                          AutoCompleteTextView actvScheme,

                          TextInputLayout tilFirst,
                          TextInputLayout tilSecond,
                          TextInputLayout tilThird,

                          TextView tvLabel1,
                          TextView tvLabel2,
                          TextView tvLabel3,
                          TextView tvLabel4,
                          TextView tvLabel5,
                          TextView tvLabel6,
                          TextView tvLabel7,
                          TextView tvLabel8,
                          TextView tvLabel9,
                          TextView tvLabel10) {

        super(0, _root, _bindingComponent);

        // Each assignment copies one parameter into the same-named field; since every one of these
        // fields is final, this constructor is the only place they can be set.
        this.etFirstInput = etFirstInput;
        this.cbOption1 = cbOption1;
        this.cbOption2 = cbOption2;
        this.cbOption3 = cbOption3;
        this.cbOption4 = cbOption4;
        this.cbOption5 = cbOption5;
        this.cbOption6 = cbOption6;
        this.cbOption7 = cbOption7;
        this.etMaskedDate = etMaskedDate;
        this.etMaskedPhone = etMaskedPhone;
        this.etNameField = etNameField;
        this.etAddressField = etAddressField;
        this.etEmailInput = etEmailInput;
        this.etPanInput = etPanInput;
        this.etAmountInput = etAmountInput;
        this.etRemarks = etRemarks;
        this.ivPhoto = ivPhoto;
        this.llSection1 = llSection1;
        this.llSection2 = llSection2;
        this.llSection3 = llSection3;
        this.llSection4 = llSection4;
        this.llSection5 = llSection5;
        this.llSection6 = llSection6;
        this.llSection7 = llSection7;
        this.llSection8 = llSection8;
        this.llSection9 = llSection9;
        this.llSection10 = llSection10;
        this.llSection11 = llSection11;
        this.llSection12 = llSection12;
        this.llSection13 = llSection13;
        this.llSection14 = llSection14;
        this.llSection15 = llSection15;
        this.llSection16 = llSection16;
        this.llSection17 = llSection17;
        this.llSection18 = llSection18;
        this.llSection19 = llSection19;
        this.llSection20 = llSection20;
        this.llSection21 = llSection21;
        this.llSection22 = llSection22;
        this.loadingIndicator = loadingIndicator;
        this.progressIndicator = progressIndicator;
        this.pbLoading = pbLoading;
        this.rbOptionA = rbOptionA;
        this.rbOptionB = rbOptionB;
        this.rgFirst = rgFirst;
        this.rgSecond = rgSecond;
        this.rbChoice1 = rbChoice1;
        this.rbChoice2 = rbChoice2;
        this.rbChoice3 = rbChoice3;
        this.rbChoice4 = rbChoice4;
        this.rbChoice5 = rbChoice5;
        this.rvItems = rvItems;
        this.llFooter = llFooter;
        this.rgGroup1 = rgGroup1;
        this.rgGroup2 = rgGroup2;
        this.rgGroup3 = rgGroup3;
        this.svContent = svContent;
        this.rlHeader = rlHeader;
        this.rlBody = rlBody;
        this.rvSchemes = rvSchemes;
        this.rvHoldings = rvHoldings;
        this.actvCity = actvCity;
        this.actvState = actvState;
        this.actvBranch = actvBranch;
        this.actvBank = actvBank;
        this.actvScheme = actvScheme;
        this.tilFirst = tilFirst;
        this.tilSecond = tilSecond;
        this.tilThird = tilThird;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvLabel6 = tvLabel6;
        this.tvLabel7 = tvLabel7;
        this.tvLabel8 = tvLabel8;
        this.tvLabel9 = tvLabel9;
        this.tvLabel10 = tvLabel10;

    }

    // The NSE purchase form (content_on_board_nse_transaction) under the names its screen and
    // listeners use; one view often has several. InvestmentFormBinding sets them.
    public TextView actionButtonText;
    /**
     * These fields are neither final nor annotated, so each one is null until something assigns it
     * and may be reassigned later; code that uses one before it is set gets a
     * NullPointerException.
     */
    public TextInputEditText amountInput;
    public TextView amountLabel;
    public TextView amountText;
    public TextView anotherSchemeTypeView;
    public LinearLayout bankDetailsLayout;
    /**
     * bottomPanel is typed only as View, so it can hold any widget but exposes only View methods.
     */
    public View bottomPanel;
    public LinearLayout chequeBankLayout;
    public LinearLayout chequeDetailsLayout;
    public LinearLayout chequeFieldsLayout;
    public LinearLayout chequeInfoLayout;
    public LinearLayout chequeInputLayout;
    public LinearLayout chequePaymentLayout;
    /**
     * chequeRadio is a CheckBox, as are firstPaymentRadio to fifthPaymentRadio, the
     * option*RadioButton fields and upiRadioButton, so no RadioGroup keeps these choices
     * exclusive; any exclusivity among them has to come from the code that handles their check
     * changes.
     */
    public CheckBox chequeRadio;
    public TextView chooseBankText;
    public TextView chooseTitle;
    /**
     * dateInput, dateOfBirthEditText, dateOfBirthInput and rowThree are all MaskedEditText, the
     * same class as etMaskedDate and etMaskedPhone.
     */
    public MaskedEditText dateInput;
    public MaskedEditText dateOfBirthEditText;
    public MaskedEditText dateOfBirthInput;
    public RadioButton dividendPayoutOption;
    public RadioButton dividendReinvestOption;
    public EditText emailInput;
    public TextView endDateText;
    public CheckBox fifthModeCheck;
    public LinearLayout fifthModeLayout;
    public LinearLayout fifthModeSection;
    public LinearLayout fifthPaymentLayout;
    public CheckBox fifthPaymentRadio;
    public LinearLayout firstPaymentLayout;
    public CheckBox firstPaymentRadio;
    /**
     * footerLayout here is a TextView, not a layout, and so is submitContainer.
     */
    public TextView footerLayout;
    public CheckBox fourthModeCheck;
    public LinearLayout fourthModeLayout;
    public LinearLayout fourthModeSection;
    public TextInputLayout fundRow;
    public RadioButton growthOption;
    public LinearLayout inputLayout;
    public RadioGroup investmentTypeGroup;
    public LinearLayout investmentTypeLayout;
    /**
     * The field's type, not its name, tells what it holds: investmentTypeProgress is a loading
     * indicator view, and so are progressView, textSix and textSeven.
     */
    public AVLoadingIndicatorView investmentTypeProgress;
    public LinearLayout llStepUp;
    /**
     * mandateCheck and mandateCheckBox are separate CheckBox fields; each must be assigned on its
     * own, and setting one leaves the other null.
     */
    public CheckBox mandateCheck;
    public CheckBox mandateCheckBox;
    public LinearLayout mandateDetailsLayout;
    public LinearLayout mandateLayout;
    public RelativeLayout mandateSection;
    public ScrollView mandateSectionView;
    public EditText mobileInput;
    public CheckBox monthlyCheckbox;
    public TextInputEditText monthlyDayInput;
    public LinearLayout monthlyDayLayout;
    public CheckBox netBankingCheck;
    public LinearLayout netBankingLayout;
    public LinearLayout netBankingSection;
    public TextView noSchemeTypeText;
    public RadioButton nrpLabel;
    public LinearLayout onlinePaymentLayout;
    public LinearLayout optionFourLayout;
    public CheckBox optionFourRadioButton;
    public LinearLayout optionOneLayout;
    public CheckBox optionOneRadioButton;
    public LinearLayout optionThreeLayout;
    public CheckBox optionThreeRadioButton;
    public LinearLayout optionTwoLayout;
    public CheckBox optionTwoRadioButton;
    public LinearLayout optionalRow;
    public LinearLayout otherModeInfoLayout;
    public LinearLayout otherModeLayout;
    public LinearLayout payDetailsLayout;
    public RadioButton payNowButton;
    public RadioButton payNowOption;
    public RadioGroup paymentActionGroup;
    public RadioGroup paymentModeGroup;
    public TextView paymentModeMessage;
    public RadioGroup radioGroup;
    public RelativeLayout rlSpecificDate;
    public TextInputEditText rowEight;
    public TextInputEditText rowSeven;
    public TextInputEditText rowSix;
    public MaskedEditText rowThree;
    public LinearLayout rtgsDetailsLayout;
    public LinearLayout schemeDetailLayout;
    public LinearLayout schemeOptionLayout;
    public TextInputLayout schemeRow;
    public TextInputEditText schemeSelector;
    public RadioGroup schemeTypeGroup;
    /**
     * secondEditText is typed ProgressBar, the same class as pbLoading and folioLoader, so only
     * ProgressBar methods are available through it.
     */
    public ProgressBar secondEditText;
    public LinearLayout secondPaymentLayout;
    public CheckBox secondPaymentRadio;
    public LinearLayout selectionSection;
    public TextView selectionText;
    public RadioButton sendPaymentButton;
    public RadioButton sendPaymentOption;
    public TextView sipDateText;
    public LinearLayout sipDetailsLayout;
    public RadioButton sipLabel;
    public RelativeLayout slideDownPanelView;
    public RelativeLayout specificDatesLayout;
    /**
     * spinnerFour is a RelativeLayout and spinnerOne is a LinearLayout; they are containers, not
     * Spinner widgets, unlike chequeDepositSpinner and specificDatesSpinner.
     */
    public RelativeLayout spinnerFour;
    public LinearLayout spinnerOne;
    public TextView startDateText;
    public TextInputEditText stepUpAmountInput;
    public CheckBox stepUpCheckBox;
    public TextView submitContainer;
    public LinearLayout textOne;
    public AVLoadingIndicatorView textSeven;
    public AVLoadingIndicatorView textSix;
    public TextInputLayout textThree;
    public CheckBox thirdModeCheck;
    public LinearLayout thirdModeLayout;
    public LinearLayout thirdModeSection;
    public LinearLayout thirdPaymentLayout;
    public CheckBox thirdPaymentRadio;
    public LinearLayout upiLayout;
    public CheckBox upiRadioButton;
    public CheckBox checkBox;
    public LinearLayout firstOptionLayout;
    public AVLoadingIndicatorView progressView;
    public TextView noSchemeText;
    public LinearLayout sipLayout;
    public LinearLayout schemeTypeLayout;
    public LinearLayout dividendLayout;
    public LinearLayout arnLayout;
    /**
     * arnSpinner, folioSpinner, dividendSpinner and frequencySpinner are AutoCompleteTextViews, so
     * they offer AutoCompleteTextView's text and adapter methods, not Spinner's selection methods.
     */
    public AutoCompleteTextView arnSpinner;
    public ProgressBar folioLoader;
    public AutoCompleteTextView folioSpinner;
    public AutoCompleteTextView dividendSpinner;
    public AutoCompleteTextView frequencySpinner;
    /**
     * redemptionBankList, mandateList and bankList add three RecyclerViews to the three held in
     * final fields.
     */
    public RecyclerView redemptionBankList;
    public RadioGroup durationGroup;
    public LinearLayout instalmentLayout;
    /**
     * The one MaterialAutoCompleteTextView here; it is a subclass of AutoCompleteTextView.
     */
    public MaterialAutoCompleteTextView instalmentInput;
    public LinearLayout endDateLayout;
    public RadioGroup stepUpGroup;
    public TextView createMandateText;
    public RecyclerView mandateList;
    /**
     * The only ImageView in this block of fields.
     */
    public ImageView closePanel;
    public RecyclerView bankList;
    public EditText chequeNumberInput;
    public EditText chequeMicrInput;
    /**
     * One of two real Spinner fields; specificDatesSpinner at the end of the block is the other.
     */
    public Spinner chequeDepositSpinner;
    public LinearLayout startDateLayout;
    public LinearLayout frequencyLayout;
    public Spinner specificDatesSpinner;
}
