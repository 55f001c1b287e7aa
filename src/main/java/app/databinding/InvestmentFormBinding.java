/*
 * Binds an investment purchase form. A static table maps each resource view id to a slot index,
 * ViewDataBinding.mapBindings fills a 98-slot array from the inflated root using that table, and
 * the private constructor passes slots to the FormBinding superclass before assigning them again
 * to many inherited alias fields. Several aliases share one view; for example slot 97 (tvBuy)
 * lands in actionButtonText, footerLayout and submitContainer. The binding has no variables, so
 * executeBindings only clears the dirty flag, invalidateAll sets it and requests a rebind, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.edittext.MaskedEditText;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class InvestmentFormBinding extends FormBinding {

    /**
     * Maps view ids to indexes in the bindings array. Indexes run from 1 to 97 without gaps, and
     * slot 0 is left for the root view that is cleared at the end of the constructor. Each index
     * must stay unique and below the 98 passed to mapBindings, because the array is created with
     * that length.
     */
    public static final SparseIntArray sViewIdToIndex =
            new SparseIntArray();

    static {
        // A new view needs its id added here with the next free index, the 98 in the public
        // constructor raised to match, and a cast added in the private constructor.
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.scrollView, 1);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.rg_choose_invest_opt, 2);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.rb_lumpsum, 3);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.rb_sip, 4);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.tilFund2, 5);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.etFund, 6);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.tilScheme2, 7);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.etScheme, 8);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.pbLoaderOnFolio, 9);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.til_folio, 10);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.spFolio, 11);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.llArn, 12);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.spArn, 13);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.llSchemeType, 14);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.textView9, 15);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.radioGroup2, 16);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.radioSchemeType1, 17);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.radioSchemeType2, 18);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.radioSchemeType3, 19);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.tvErrorMessage, 20);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.pb_avl, 21);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.llDividentFreqSip, 22);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.spDivedentFrequencySip, 23);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.relFrequency, 24);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.llFreq, 25);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.spFrequency, 26);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.llAmount, 27);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.outlinedTextField, 28);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.amount, 29);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.tvWordAmount, 30);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.llRedeemBankList, 31);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.rvRedeemBankList, 32);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.llOtherPart, 33);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.rlSpecificDate, 34);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.tvSpecificLevel, 35);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.llAutoComplete, 36);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.tvSelectedValve, 37);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.spSpecificDate, 38);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.llStartDate, 39);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.tvStartDate, 40);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.llEndDateOptions, 41);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.rgDurationOptions, 42);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.rbMaxDate, 43);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.rbEndDate, 44);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.llInstalmentBox, 45);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.etInstalments, 46);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.llEndDateMain, 47);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.llEndDate, 48);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.tvEndDate, 49);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.llStepUp, 50);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.cbAddStepup, 51);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.llAddStepUp, 52);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.rgStepUp, 53);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.rbHalfYearly, 54);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.rbYearly, 55);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.tilStepupAmount, 56);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.etStepUpAmount, 57);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.tvWordStepUpAmount, 58);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.tvCreateMandate, 59);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.rvMandateList, 60);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.checkPayNow, 61);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.tvPaymentMode, 62);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.rl_filters, 63);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.rl_filter, 64);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.tolbar_layout, 65);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.ivClose, 66);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.linerCheck5, 67);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.checkbox5, 68);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.linerCheck1, 69);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.checkbox1, 70);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.linerCheck2, 71);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.checkbox2, 72);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.linerCheck3, 73);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.checkbox3, 74);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.linerCheck4, 75);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.checkbox4, 76);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.linerCheck6, 77);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.linerPaymentOption, 78);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.radioGroup1, 79);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.radio1, 80);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.radio2, 81);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.linerDate, 82);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.etTransferNo, 83);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.dateofBirth, 84);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.linerBankList, 85);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.tvListLavel, 86);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.recycleView, 87);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.linerCheque, 88);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.tvChequeLavel, 89);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.linerChequeDate, 90);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.etChequeNumber, 91);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.etChequeDate, 92);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.llChequeDepositMode, 93);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.spChequeDepositMode, 94);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.etChequeMICRr, 95);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.pb_avl_purchase, 96);
        sViewIdToIndex.put(com.selvevik.mobile.app.R.id.tvBuy, 97);
    }

    /**
     * Builds the slot array from the root and this table, with no included layouts (the null
     * argument), then hands the array to the private constructor.
     */
    public InvestmentFormBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 98, null, sViewIdToIndex));
    }

    /**
     * Takes the filled slot array, whose positions match the indexes in sViewIdToIndex. Each cast
     * is checked at construction, so a view whose class in the layout differs from the cast type
     * fails here with a ClassCastException rather than later.
     */
    private InvestmentFormBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The arguments follow the order of the FormBinding constructor's parameters, not the slot
        // order. For example, the first argument is slot 29 (amount) and the second is slot 51
        // (cbAddStepup), so reordering them would bind views to the wrong superclass fields.
        super(bindingComponent, root,
                (TextInputEditText) bindings[29],
                (CheckBox) bindings[51],
                (CheckBox) bindings[61],
                (CheckBox) bindings[70],
                (CheckBox) bindings[72],
                (CheckBox) bindings[74],
                (CheckBox) bindings[76],
                (CheckBox) bindings[68],
                (MaskedEditText) bindings[84],
                (MaskedEditText) bindings[92],
                (EditText) bindings[95],
                (EditText) bindings[91],
                (TextInputEditText) bindings[6],
                (TextInputEditText) bindings[8],
                (TextInputEditText) bindings[57],
                (EditText) bindings[83],
                (ImageView) bindings[66],
                (LinearLayout) bindings[85],
                (LinearLayout) bindings[69],
                (LinearLayout) bindings[71],
                (LinearLayout) bindings[73],
                (LinearLayout) bindings[75],
                (LinearLayout) bindings[67],
                (LinearLayout) bindings[88],
                (LinearLayout) bindings[90],
                (LinearLayout) bindings[82],
                (LinearLayout) bindings[78],
                (LinearLayout) bindings[52],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[93],
                (LinearLayout) bindings[22],
                (LinearLayout) bindings[48],
                (LinearLayout) bindings[47],
                (LinearLayout) bindings[25],
                (LinearLayout) bindings[33],
                (LinearLayout) bindings[31],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[39],
                (LinearLayout) bindings[50],
                (AVLoadingIndicatorView) bindings[21],
                (AVLoadingIndicatorView) bindings[96],
                (ProgressBar) bindings[9],
                (RadioButton) bindings[80],
                (RadioButton) bindings[81],
                (RadioGroup) bindings[79],
                (RadioGroup) bindings[16],
                (RadioButton) bindings[17],
                (RadioButton) bindings[18],
                (RadioButton) bindings[19],
                (RadioButton) bindings[3],
                (RadioButton) bindings[4],
                (RecyclerView) bindings[87],
                (LinearLayout) bindings[24],
                (RadioGroup) bindings[2],
                (RadioGroup) bindings[42],
                (RadioGroup) bindings[53],
                (ScrollView) bindings[64],
                (RelativeLayout) bindings[63],
                (RelativeLayout) bindings[34],
                (RecyclerView) bindings[60],
                (RecyclerView) bindings[32],
                (AutoCompleteTextView) bindings[13],
                (AutoCompleteTextView) bindings[23],
                (AutoCompleteTextView) bindings[11],
                (AutoCompleteTextView) bindings[26],
                (AutoCompleteTextView) bindings[38],
                (TextInputLayout) bindings[10],
                (TextInputLayout) bindings[5],
                (TextInputLayout) bindings[7],
                (TextView) bindings[97],
                (TextView) bindings[59],
                (TextView) bindings[49],
                (TextView) bindings[20],
                (TextView) bindings[86],
                (TextView) bindings[62],
                (TextView) bindings[37],
                (TextView) bindings[40],
                (TextView) bindings[30],
                (TextView) bindings[58]);
        // views without a field in the base binding are only type-checked
        final MaterialAutoCompleteTextView etInstalments = (MaterialAutoCompleteTextView) bindings[46];
        final LinearLayout linerCheck6 = (LinearLayout) bindings[77];
        final LinearLayout llAmount = (LinearLayout) bindings[27];
        final RelativeLayout llAutoComplete = (RelativeLayout) bindings[36];
        final LinearLayout llEndDateOptions = (LinearLayout) bindings[41];
        final LinearLayout llInstalmentBox = (LinearLayout) bindings[45];
        final TextInputLayout outlinedTextField = (TextInputLayout) bindings[28];
        final RadioButton rbEndDate = (RadioButton) bindings[44];
        final RadioButton rbHalfYearly = (RadioButton) bindings[54];
        final RadioButton rbMaxDate = (RadioButton) bindings[43];
        final RadioButton rbYearly = (RadioButton) bindings[55];
        final ScrollView scrollView = (ScrollView) bindings[1];
        final Spinner spChequeDepositMode = (Spinner) bindings[94];
        final CustomTextViewRegular textView9 = (CustomTextViewRegular) bindings[15];
        final TextInputLayout tilStepupAmount = (TextInputLayout) bindings[56];
        final RelativeLayout tolbarLayout = (RelativeLayout) bindings[65];
        final TextView tvChequeLavel = (TextView) bindings[89];
        final TextView tvSpecificLevel = (TextView) bindings[35];
        // the views again under the names the NSE purchase screen and its listeners use
        this.actionButtonText = (TextView) bindings[97];
        this.amountInput = (TextInputEditText) bindings[29];
        this.amountLabel = (TextView) bindings[58];
        this.amountText = (TextView) bindings[30];
        this.anotherSchemeTypeView = (TextView) bindings[20];
        // Slot 85 (linerBankList) is assigned four times: bankDetailsLayout, chequeBankLayout,
        // onlinePaymentLayout and selectionSection are all the same LinearLayout.
        this.bankDetailsLayout = (LinearLayout) bindings[85];
        // Slot 64 (rl_filter) is held here as a plain View and again at mandateSectionView as a
        // ScrollView. Both are one object, so only the ScrollView field exposes scroll methods.
        this.bottomPanel = (View) bindings[64];
        this.chequeBankLayout = (LinearLayout) bindings[85];
        this.chequeDetailsLayout = (LinearLayout) bindings[88];
        this.chequeFieldsLayout = (LinearLayout) bindings[88];
        this.chequeInfoLayout = (LinearLayout) bindings[93];
        this.chequeInputLayout = (LinearLayout) bindings[90];
        // Slots 75 and 76 (linerCheck4, checkbox4) back this pair and also
        // fourthModeLayout/fourthModeCheck and optionFourLayout/optionFourRadioButton. The other
        // payment rows follow the same pattern with slots 67–74.
        this.chequePaymentLayout = (LinearLayout) bindings[75];
        this.chequeRadio = (CheckBox) bindings[76];
        this.chooseBankText = (TextView) bindings[86];
        this.chooseTitle = (TextView) bindings[86];
        // dateInput and dateOfBirthEditText both hold slot 92 (etChequeDate), while
        // dateOfBirthInput on the next line and rowThree hold slot 84 (dateofBirth).
        this.dateInput = (MaskedEditText) bindings[92];
        this.dateOfBirthEditText = (MaskedEditText) bindings[92];
        this.dateOfBirthInput = (MaskedEditText) bindings[84];
        this.dividendPayoutOption = (RadioButton) bindings[18];
        this.dividendReinvestOption = (RadioButton) bindings[19];
        // Holds slot 91 (etChequeNumber), the same EditText as chequeNumberInput further down.
        this.emailInput = (EditText) bindings[91];
        this.endDateText = (TextView) bindings[49];
        this.fifthModeCheck = (CheckBox) bindings[68];
        this.fifthModeLayout = (LinearLayout) bindings[67];
        this.fifthModeSection = (LinearLayout) bindings[77];
        this.fifthPaymentLayout = (LinearLayout) bindings[67];
        this.fifthPaymentRadio = (CheckBox) bindings[68];
        this.firstPaymentLayout = (LinearLayout) bindings[69];
        this.firstPaymentRadio = (CheckBox) bindings[70];
        this.footerLayout = (TextView) bindings[97];
        this.fourthModeCheck = (CheckBox) bindings[76];
        this.fourthModeLayout = (LinearLayout) bindings[75];
        // Slot 88 (linerCheque) is shared with chequeDetailsLayout and chequeFieldsLayout.
        this.fourthModeSection = (LinearLayout) bindings[88];
        this.fundRow = (TextInputLayout) bindings[5];
        this.growthOption = (RadioButton) bindings[17];
        this.inputLayout = (LinearLayout) bindings[48];
        this.investmentTypeGroup = (RadioGroup) bindings[16];
        this.investmentTypeLayout = (LinearLayout) bindings[14];
        this.investmentTypeProgress = (AVLoadingIndicatorView) bindings[21];
        this.llStepUp = (LinearLayout) bindings[50];
        this.mandateCheck = (CheckBox) bindings[72];
        this.mandateCheckBox = (CheckBox) bindings[61];
        // Slot 77 (linerCheck6) is the same layout as fifthModeSection, and the same view as the
        // linerCheck6 local cast above.
        this.mandateDetailsLayout = (LinearLayout) bindings[77];
        this.mandateLayout = (LinearLayout) bindings[71];
        // Slot 63 (rl_filters) is also slideDownPanelView, so both names refer to one
        // RelativeLayout.
        this.mandateSection = (RelativeLayout) bindings[63];
        this.mandateSectionView = (ScrollView) bindings[64];
        // Holds slot 83 (etTransferNo), the plain EditText also passed to the superclass.
        this.mobileInput = (EditText) bindings[83];
        this.monthlyCheckbox = (CheckBox) bindings[51];
        this.monthlyDayInput = (TextInputEditText) bindings[57];
        this.monthlyDayLayout = (LinearLayout) bindings[50];
        this.netBankingCheck = (CheckBox) bindings[70];
        this.netBankingLayout = (LinearLayout) bindings[69];
        // Slot 78 (linerPaymentOption) is shared with otherModeLayout and payDetailsLayout.
        this.netBankingSection = (LinearLayout) bindings[78];
        this.noSchemeTypeText = (TextView) bindings[20];
        // nrpLabel is slot 3 (rb_lumpsum) and sipLabel is slot 4 (rb_sip), the two buttons inside
        // radioGroup, which is slot 2.
        this.nrpLabel = (RadioButton) bindings[3];
        this.onlinePaymentLayout = (LinearLayout) bindings[85];
        this.optionFourLayout = (LinearLayout) bindings[75];
        this.optionFourRadioButton = (CheckBox) bindings[76];
        this.optionOneLayout = (LinearLayout) bindings[69];
        this.optionOneRadioButton = (CheckBox) bindings[70];
        this.optionThreeLayout = (LinearLayout) bindings[73];
        this.optionThreeRadioButton = (CheckBox) bindings[74];
        this.optionTwoLayout = (LinearLayout) bindings[71];
        this.optionTwoRadioButton = (CheckBox) bindings[72];
        this.optionalRow = (LinearLayout) bindings[31];
        // Slot 82 (linerDate) also backs rtgsDetailsLayout, sipDetailsLayout and thirdModeSection.
        this.otherModeInfoLayout = (LinearLayout) bindings[82];
        this.otherModeLayout = (LinearLayout) bindings[78];
        this.payDetailsLayout = (LinearLayout) bindings[78];
        // payNowButton and payNowOption both hold slot 80 (radio1), and sendPaymentButton and
        // sendPaymentOption both hold slot 81 (radio2). Both pairs sit in the group held by
        // paymentActionGroup and paymentModeGroup, which is slot 79.
        this.payNowButton = (RadioButton) bindings[80];
        this.payNowOption = (RadioButton) bindings[80];
        this.paymentActionGroup = (RadioGroup) bindings[79];
        this.paymentModeGroup = (RadioGroup) bindings[79];
        this.paymentModeMessage = (TextView) bindings[62];
        this.radioGroup = (RadioGroup) bindings[2];
        this.rlSpecificDate = (RelativeLayout) bindings[34];
        // Slot 57 (etStepUpAmount) is held by rowEight, monthlyDayInput and stepUpAmountInput, so
        // text set through any of them shows in all three.
        this.rowEight = (TextInputEditText) bindings[57];
        // rowSeven and schemeSelector share slot 8 (etScheme), and rowSix holds slot 6 (etFund).
        this.rowSeven = (TextInputEditText) bindings[8];
        this.rowSix = (TextInputEditText) bindings[6];
        this.rowThree = (MaskedEditText) bindings[84];
        this.rtgsDetailsLayout = (LinearLayout) bindings[82];
        this.schemeDetailLayout = (LinearLayout) bindings[24];
        this.schemeOptionLayout = (LinearLayout) bindings[22];
        this.schemeRow = (TextInputLayout) bindings[7];
        this.schemeSelector = (TextInputEditText) bindings[8];
        this.schemeTypeGroup = (RadioGroup) bindings[16];
        // Although named as an edit text, this field is the ProgressBar in slot 9
        // (pbLoaderOnFolio), the same view as folioLoader.
        this.secondEditText = (ProgressBar) bindings[9];
        this.secondPaymentLayout = (LinearLayout) bindings[71];
        this.secondPaymentRadio = (CheckBox) bindings[72];
        this.selectionSection = (LinearLayout) bindings[85];
        // selectionText and sipDateText share slot 37 (tvSelectedValve).
        this.selectionText = (TextView) bindings[37];
        this.sendPaymentButton = (RadioButton) bindings[81];
        this.sendPaymentOption = (RadioButton) bindings[81];
        this.sipDateText = (TextView) bindings[37];
        this.sipDetailsLayout = (LinearLayout) bindings[82];
        this.sipLabel = (RadioButton) bindings[4];
        this.slideDownPanelView = (RelativeLayout) bindings[63];
        // specificDatesLayout, spinnerFour and rlSpecificDate all hold slot 34, a RelativeLayout.
        this.specificDatesLayout = (RelativeLayout) bindings[34];
        this.spinnerFour = (RelativeLayout) bindings[34];
        // Holds slot 52 (llAddStepUp), which is a LinearLayout despite the field name.
        this.spinnerOne = (LinearLayout) bindings[52];
        this.startDateText = (TextView) bindings[40];
        this.stepUpAmountInput = (TextInputEditText) bindings[57];
        // stepUpCheckBox and monthlyCheckbox share slot 51 (cbAddStepup).
        this.stepUpCheckBox = (CheckBox) bindings[51];
        this.submitContainer = (TextView) bindings[97];
        this.textOne = (LinearLayout) bindings[22];
        // textSeven is the purchase loader in slot 96 (pb_avl_purchase). textSix,
        // investmentTypeProgress and progressView all hold the loader in slot 21 (pb_avl).
        this.textSeven = (AVLoadingIndicatorView) bindings[96];
        this.textSix = (AVLoadingIndicatorView) bindings[21];
        // Holds the TextInputLayout in slot 10 (til_folio), which wraps the folio field in slot
        // 11.
        this.textThree = (TextInputLayout) bindings[10];
        this.thirdModeCheck = (CheckBox) bindings[74];
        this.thirdModeLayout = (LinearLayout) bindings[73];
        this.thirdModeSection = (LinearLayout) bindings[82];
        this.thirdPaymentLayout = (LinearLayout) bindings[73];
        this.thirdPaymentRadio = (CheckBox) bindings[74];
        this.upiLayout = (LinearLayout) bindings[67];
        this.upiRadioButton = (CheckBox) bindings[68];
        // Slot 61 (checkPayNow) is also mandateCheckBox.
        this.checkBox = (CheckBox) bindings[61];
        this.firstOptionLayout = (LinearLayout) bindings[31];
        this.progressView = (AVLoadingIndicatorView) bindings[21];
        this.noSchemeText = (TextView) bindings[20];
        this.sipLayout = (LinearLayout) bindings[33];
        this.schemeTypeLayout = (LinearLayout) bindings[14];
        this.dividendLayout = (LinearLayout) bindings[22];
        this.arnLayout = (LinearLayout) bindings[12];
        // The ARN, folio, dividend and frequency pickers (slots 13, 11, 23, 26) are typed as
        // AutoCompleteTextView, so any dropdown adapter is set on them as text fields rather than
        // as Spinners.
        this.arnSpinner = (AutoCompleteTextView) bindings[13];
        this.folioLoader = (ProgressBar) bindings[9];
        this.folioSpinner = (AutoCompleteTextView) bindings[11];
        this.dividendSpinner = (AutoCompleteTextView) bindings[23];
        this.frequencySpinner = (AutoCompleteTextView) bindings[26];
        this.redemptionBankList = (RecyclerView) bindings[32];
        this.durationGroup = (RadioGroup) bindings[42];
        this.instalmentLayout = (LinearLayout) bindings[45];
        // Slot 46 is cast to MaterialAutoCompleteTextView both here and for the local
        // etInstalments above.
        this.instalmentInput = (MaterialAutoCompleteTextView) bindings[46];
        this.endDateLayout = (LinearLayout) bindings[47];
        this.stepUpGroup = (RadioGroup) bindings[53];
        this.createMandateText = (TextView) bindings[59];
        this.mandateList = (RecyclerView) bindings[60];
        this.closePanel = (ImageView) bindings[66];
        this.bankList = (RecyclerView) bindings[87];
        this.chequeNumberInput = (EditText) bindings[91];
        this.chequeMicrInput = (EditText) bindings[95];
        // Unlike the pickers above, the cheque deposit mode in slot 94 is a real Spinner.
        this.chequeDepositSpinner = (Spinner) bindings[94];
        this.startDateLayout = (LinearLayout) bindings[39];
        this.frequencyLayout = (LinearLayout) bindings[25];
        // This is the only field looked up with findViewById instead of from the bindings array;
        // findViewById returns null when no descendant of root carries the id.
        this.specificDatesSpinner = (Spinner) root.findViewById(com.selvevik.mobile.app.R.id.spSpecificDates);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key, so
        // DataBindingUtil.getBinding(root) can return it later.
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        // Runs last, once every field is assigned. It lowers mDirtyFlags from its all-ones initial
        // value to 1 and schedules a rebind, which ends in executeBindings clearing it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
