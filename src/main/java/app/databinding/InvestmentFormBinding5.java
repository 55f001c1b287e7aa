/*
 * Declares the abstract binding for a multi-section form. It keeps the buttons, spinners,
 * autocomplete fields, edit texts, radio groups, loading views and labels of one layout as public
 * final fields, each assigned once from a constructor argument by position. Several views are
 * published under two names, so code using either name touches the same widget. The static inflate
 * method creates an instance from one fixed layout resource through the library's inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class  InvestmentFormBinding5 extends ViewDataBinding {
    public final lorvabex.utils.customView.CustomButton primaryButton;
    public final lorvabex.utils.customView.CustomButton secondaryButton;
  public final CardItemBinding5 summaryPanel;

  public final CardItemBaseBinding detailsPanel;

  public final CardInfoBinding headerPanel;

    public final CardView cardView;
    public final Spinner spinnerPlan;
    public final AutoCompleteTextView spinnerFund;
    public final AutoCompleteTextView acDate;
    public final AutoCompleteTextView acCategory;
    /**
     * Holds the same Spinner as spinnerMode, because the constructor stores secondSpinner in both;
     * an adapter or listener set through one name is seen through the other.
     */
    public final Spinner spinnerBirthCountry;
    /** The country-of-birth spinner under the name the country reply fills. */
    public final Spinner spinnerMode;
    public final TextInputEditText amountInput;
    public final AutoCompleteTextView fourthAutoComplete;
    public final AutoCompleteTextView fifthAutoComplete;
    public final AutoCompleteTextView sixthAutoComplete;
    public final CustomEditText etName;
    public final CustomEditText etPhone;
    public final CustomEditText etEmail;
    public final Spinner spinnerType;
    public final LinearLayout llBottomView;
    public final LinearLayout secondLayout;
    public final LinearLayout llOtherCountry;
    public final ProgressBar progressLoading;
    public final RadioButton firstRadioButton;
    public final RadioButton secondRadioButton;
    public final RadioButton thirdRadioButton;
    public final RadioButton fourthRadioButton;
    public final RadioGroup rgPrimary;
    public final RadioGroup rgTax;
    /**
     * Same object as cardContainer: both are assigned from shimmerLayout, so showing or hiding
     * either changes the one loading view.
     */
    public final ShimmerFrameLayout shimmerContainer;
    /** The loading card (the shimmer), under the name the holders reply hides it by. */
    public final ShimmerFrameLayout cardContainer;
    public final Spinner spinnerIncome;
    public final Spinner spinnerOption;
    public final TextInputLayout tilField;
    public final CustomTextViewRegular labelOne;
    public final CustomTextViewRegular taxCountry2Error;
    public final CustomTextViewRegular labelThree;
    public final CustomTextViewRegular labelFour;
    public final CustomTextViewRegular labelFive;
    public final CustomTextViewRegular labelSix;
    public final CustomTextViewRegular labelSeven;
    public final CustomTextViewRegular labelEight;
    public final CustomTextViewRegular labelNine;

    /**
     * Each parameter is stored by position, and many field names differ from their parameter
     * names, so callers must pass views in exactly this order. For example, the first of the three
     * LinearLayouts becomes llBottomView and the third becomes llOtherCountry, while firstSpinner
     * becomes spinnerPlan.
     */
    public InvestmentFormBinding5(Object _bindingComponent, View _root, lorvabex.utils.customView.CustomButton primaryButton
        , lorvabex.utils.customView.CustomButton secondaryButton
        , CardItemBinding5 summaryPanel
        , CardItemBaseBinding detailsPanel
        , CardInfoBinding headerPanel
        , CardView cardView
        , Spinner firstSpinner
        , AutoCompleteTextView firstAutoComplete
        , AutoCompleteTextView secondAutoComplete
        , AutoCompleteTextView thirdAutoComplete
        , Spinner secondSpinner
        , TextInputEditText inputEditText
        , AutoCompleteTextView fourthAutoComplete
        , AutoCompleteTextView fifthAutoComplete
        , AutoCompleteTextView sixthAutoComplete
        , CustomEditText firstEditText
        , CustomEditText secondEditText
        , CustomEditText thirdEditText
        , Spinner thirdSpinner
        , LinearLayout firstLayout
        , LinearLayout secondLayout
        , LinearLayout thirdLayout
        , ProgressBar progressBar
        , RadioButton firstRadioButton
        , RadioButton secondRadioButton
        , RadioButton thirdRadioButton
        , RadioButton fourthRadioButton
        , RadioGroup firstRadioGroup
        , RadioGroup secondRadioGroup
        , ShimmerFrameLayout shimmerLayout
        , Spinner fourthSpinner
        , Spinner fifthSpinner
        , TextInputLayout textInputLayout
        , CustomTextViewRegular firstTextView
        , CustomTextViewRegular secondTextView
        , CustomTextViewRegular thirdTextView
        , CustomTextViewRegular fourthTextView
        , CustomTextViewRegular fifthTextView
        , CustomTextViewRegular sixthTextView
        , CustomTextViewRegular seventhTextView
        , CustomTextViewRegular eighthTextView
        , CustomTextViewRegular ninthTextView
      ) {
        super(3, _root, _bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
      this.summaryPanel = summaryPanel;
      this.detailsPanel = detailsPanel;
      this.headerPanel = headerPanel;
        this.cardView = cardView;
        this.spinnerPlan = firstSpinner;
        this.spinnerFund = firstAutoComplete;
        this.acDate = secondAutoComplete;
        this.acCategory = thirdAutoComplete;
        // secondSpinner is stored here and again on the next line; only the reference is assigned,
        // so both fields point to one view.
        this.spinnerBirthCountry = secondSpinner;
        this.spinnerMode = secondSpinner;
        this.amountInput = inputEditText;
        this.fourthAutoComplete = fourthAutoComplete;
        this.fifthAutoComplete = fifthAutoComplete;
        this.sixthAutoComplete = sixthAutoComplete;
        this.etName = firstEditText;
        this.etPhone = secondEditText;
        this.etEmail = thirdEditText;
        this.spinnerType = thirdSpinner;
        this.llBottomView = firstLayout;
        this.secondLayout = secondLayout;
        this.llOtherCountry = thirdLayout;
        this.progressLoading = progressBar;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.thirdRadioButton = thirdRadioButton;
        this.fourthRadioButton = fourthRadioButton;
        // firstRadioGroup and secondRadioGroup become rgPrimary and rgTax; rgTax is published
        // again below as rgSecondary.
        this.rgPrimary = firstRadioGroup;
        this.rgTax = secondRadioGroup;
        this.shimmerContainer = shimmerLayout;
        // shimmerLayout is likewise stored under two names, shimmerContainer and cardContainer.
        this.cardContainer = shimmerLayout;
        this.spinnerIncome = fourthSpinner;
        this.spinnerOption = fifthSpinner;
        this.tilField = textInputLayout;
        // The nine text views land in labelOne through labelNine in order, except that the second
        // one is stored as taxCountry2Error.
        this.labelOne = firstTextView;
        this.taxCountry2Error = secondTextView;
        this.labelThree = thirdTextView;
        this.labelFour = fourthTextView;
        this.labelFive = fifthTextView;
        this.labelSix = sixthTextView;
        this.labelSeven = seventhTextView;
        this.labelEight = eighthTextView;
        this.labelNine = ninthTextView;
        // These alias fields copy fields assigned above, so they must stay after those
        // assignments; moved earlier, they would read the unset fields and hold null. The mapping
        // does not follow letter order: A is the first radio button, B the fourth, C the third and
        // D the second.
        this.rbOptionC = this.thirdRadioButton;
        this.rbOptionA = this.firstRadioButton;
        this.rbOptionB = this.fourthRadioButton;
        this.rbOptionD = this.secondRadioButton;
        this.rgSecondary = this.rgTax;
        this.layoutFooter = this.llOtherCountry;
  }

    // The FATCA answers (PEP no/yes, tax residency yes/no, other countries) under the names the radio listeners use.
    public final RadioButton rbOptionC;
    public final RadioButton rbOptionA;
    public final RadioButton rbOptionB;
    public final RadioButton rbOptionD;
    /**
     * Same RadioGroup as rgTax. The group holds one checked-change listener, so setting a listener
     * through either name replaces one set through the other.
     */
    public final RadioGroup rgSecondary;
    /**
     * Same LinearLayout as llOtherCountry; a visibility change made through either name affects
     * the one view.
     */
    public final LinearLayout layoutFooter;

    /** The NSE FATCA step (frag_step5_facta_broker_nse), as BrokerNseFatcaFragment inflates it. */
    public static InvestmentFormBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes null as the binding component and forwards attachToRoot unchanged; with false,
        // the caller must add the returned root view to a parent itself.
        return inflateInternal(inflater, com.selvevik.mobile.app.R.layout.frag_step5_facta_broker_nse, root, attachToRoot, null);
    }
}
