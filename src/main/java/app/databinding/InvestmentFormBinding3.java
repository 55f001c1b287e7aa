/*
 * Holds the views of the fragment_fatca form: spinners, auto-complete and edit fields, radio
 * groups, visibility groups, buttons, a shimmer loader, a progress bar and three included
 * sub-bindings. A subclass hands every view to the single constructor, which stores each in a
 * final field and stores several a second time under another name, so two fields can reach one
 * view. The static inflate creates the binding; after that, callers only read the fields and
 * change the views behind them.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class InvestmentFormBinding3 extends ViewDataBinding {

    public final CardView formCard;

    public final LinearLayout detailsLayout;

    public final Spinner dayOfMonthSpinner;
    public final Spinner frequencySpinner;
    public final Spinner modeSpinner;
    public final Spinner periodSpinner;
    public final Spinner tenureSpinner;
    public final CustomButton primaryButton;
    public final CustomButton resetButton;
    public final CustomButton secondaryButton;
    public final CustomButton tertiaryButton;
    /**
     * Sub-bindings of included layouts, stored as given. Their views are reached through these
     * objects, not through fields of this class.
     */
    public final CardItemBinding5 includedAccount;
    public final CardItemBaseBinding includedHeader;
    public final CardInfoBinding includedFooter;

    public final AutoCompleteTextView bankInput;
    public final AutoCompleteTextView cityInput;
    public final CustomEditText placeOfBirthInput;
    /** The place of birth under the name the FATCA holders' click (calculator.listeners.ClickDispatcher kind 14) reads. */
    public final CustomEditText amountInput;
    public final CustomEditText endDateInput;
    public final CustomEditText startDateInput;
    public final AutoCompleteTextView folioInput;
    public final AutoCompleteTextView nomineeInput;
    public final AutoCompleteTextView relationInput;
    public final AutoCompleteTextView schemeInput;

    public final CustomTextViewRegular feeText;
    public final CustomTextViewRegular totalText;
    public final CustomEditText installmentsInput;
    /**
     * Holds the view passed in as dateText, which no other field keeps.
     */
    public final CustomTextViewRegular placeOfBirthError;
    public final CustomTextViewRegular errorText;
    public final CustomTextViewRegular hintText;
    // The FATCA step's tax-id document pickers name the errors of documents 1 and 2 (tv_err_doc_1,
    // tv_err_doc_2) by these.
    public final CustomTextViewRegular idDocType1Error;
    public final CustomTextViewRegular idDocType2Error;
    public final CustomTextViewRegular nameText;
    public final CustomTextViewRegular subtitleText;
    public final CustomTextViewRegular summaryText;
    public final CustomTextViewRegular titleText;

    public final RadioButton customRadio;
    public final RadioButton monthlyRadio;
    public final RadioButton oneTimeRadio;
    public final RadioButton quarterlyRadio;
    public final RadioButton yearlyRadio;
    public final RadioGroup frequencyGroup;
    public final RadioGroup investmentTypeGroup;
    public final CustomTextViewRegular noteText;
    public final ProgressBar progressBar;
    public final Group optionsLayout;
    public final Group lumpsumGroup;
    public final Group sipGroup;
    public final ImageView infoIcon;
    public final ShimmerFrameLayout shimmerContainer;

    /**
     * Parameters follow their own order, not the field order, and some names differ from the
     * fields they fill: recurringGroup goes to optionsLayout, contentLayout to detailsLayout and
     * dateText to placeOfBirthError. A subclass must therefore match positions, not names.
     */
    public InvestmentFormBinding3(Object bindingComponent, View view, CustomButton primaryButton, CustomButton resetButton, CustomButton secondaryButton, CustomButton tertiaryButton,
                                  CardItemBinding5 includedAccount, CardItemBaseBinding includedHeader, CardInfoBinding includedFooter,
                                  CardView formCard, Spinner frequencySpinner, AutoCompleteTextView schemeInput, AutoCompleteTextView bankInput, AutoCompleteTextView folioInput,
                                  Spinner dayOfMonthSpinner, Spinner modeSpinner, CustomEditText amountInput, AutoCompleteTextView nomineeInput, AutoCompleteTextView relationInput,
                                  AutoCompleteTextView cityInput, CustomEditText startDateInput, CustomEditText endDateInput, CustomEditText installmentsInput, Spinner periodSpinner,
                                  Group recurringGroup, Group lumpsumGroup, Group sipGroup, ImageView infoIcon, LinearLayout contentLayout, ProgressBar progressBar, RadioButton oneTimeRadio, RadioButton monthlyRadio, RadioButton quarterlyRadio, RadioButton yearlyRadio, RadioButton customRadio, RadioGroup frequencyGroup, RadioGroup investmentTypeGroup, ShimmerFrameLayout shimmerContainer, Spinner tenureSpinner, CustomTextViewRegular titleText, CustomTextViewRegular subtitleText, CustomTextViewRegular hintText, CustomTextViewRegular errorText, CustomTextViewRegular summaryText, CustomTextViewRegular totalText, CustomTextViewRegular dateText, CustomTextViewRegular nameText, CustomTextViewRegular feeText, CustomTextViewRegular noteText) {
        super(3, view, bindingComponent);
        this.primaryButton = primaryButton;
        this.resetButton = resetButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.includedAccount = includedAccount;
        this.includedHeader = includedHeader;
        this.includedFooter = includedFooter;
        this.investmentTypeGroup = investmentTypeGroup;
        this.frequencyGroup = frequencyGroup;
        this.monthlyRadio = monthlyRadio;
        this.oneTimeRadio = oneTimeRadio;
        this.optionsLayout = recurringGroup;
        this.lumpsumGroup = lumpsumGroup;
        this.sipGroup = sipGroup;
        this.infoIcon = infoIcon;
        this.detailsLayout = contentLayout;
        this.progressBar = progressBar;
        this.quarterlyRadio = quarterlyRadio;
        this.yearlyRadio = yearlyRadio;
        this.customRadio = customRadio;
        this.noteText = noteText;
        this.shimmerContainer = shimmerContainer;
        this.formCard = formCard;
        this.frequencySpinner = frequencySpinner;
        this.schemeInput = schemeInput;
        this.bankInput = bankInput;
        this.folioInput = folioInput;
        this.dayOfMonthSpinner = dayOfMonthSpinner;
        this.modeSpinner = modeSpinner;
        // amountInput and placeOfBirthInput are one CustomEditText, so text, errors or listeners
        // set through either name act on the same field.
        this.placeOfBirthInput = amountInput;
        this.amountInput = amountInput;
        this.nomineeInput = nomineeInput;
        this.relationInput = relationInput;
        this.cityInput = cityInput;
        this.startDateInput = startDateInput;
        this.endDateInput = endDateInput;
        this.installmentsInput = installmentsInput;
        this.periodSpinner = periodSpinner;
        this.tenureSpinner = tenureSpinner;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        // errorText is also the first document error and summaryText the second. Showing a
        // document error therefore changes what errorText and summaryText display, and the other
        // way round.
        this.idDocType1Error = errorText;
        this.idDocType2Error = summaryText;
        this.errorText = errorText;
        this.summaryText = summaryText;
        this.totalText = totalText;
        this.placeOfBirthError = dateText;
        this.nameText = nameText;
        this.feeText = feeText;
        // The FATCA views under the names the country-list reply and the edit click use.
        this.countrySpinner = schemeInput;
        // birthCountrySpinner is the same Spinner as dayOfMonthSpinner, while countrySpinner and
        // taxCountrySpinner are the scheme and bank auto-complete fields. An adapter set under one
        // name replaces the one set under the other.
        this.birthCountrySpinner = dayOfMonthSpinner;
        this.taxCountrySpinner = bankInput;
        this.valueText = titleText;
        // editLayout shares the view of detailsLayout, and summaryLayout shares formCard. Toggling
        // the edit and summary parts also toggles the details layout and the form card.
        this.editLayout = contentLayout;
        this.summaryLayout = formCard;
        // Reads optionsLayout, so this line must stay after that field is assigned; both names
        // then point to the group passed as recurringGroup.
        this.recurringGroup = this.optionsLayout;
    }




    /** Inflates fragment_fatca, the layout of this binding. */
    public static InvestmentFormBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // No binding component is passed. The binding class comes from the layout, so
        // fragment_fatca must produce a subclass of this type or the cast on return fails.
        return inflateInternal(inflater, com.selvevik.mobile.app.R.layout.fragment_fatca, root, attachToRoot, null);
    }

    /**
     * Declared after the methods, but as final fields they are still assigned only in the
     * constructor above.
     */
    public final AutoCompleteTextView countrySpinner;
    public final Spinner birthCountrySpinner;
    public final AutoCompleteTextView taxCountrySpinner;
    public final CustomTextViewRegular valueText;
    /**
     * Typed as plain View although it holds the LinearLayout passed as contentLayout, so
     * layout-specific calls need a cast.
     */
    public final View editLayout;
    public final CardView summaryLayout;

    // The other-country block under the name the FATCA tax-residency answer shows and hides.
    public final Group recurringGroup;
}
