/*
 * Binds the purchase form's views by id. A static table gives each view id a slot, the constructor
 * has mapBindings fill a 56-slot array from the root's view tree, and the base class plus a long
 * run of alias fields read views out of that array. Many aliases share one slot, so one view can
 * be reached under several names, and a change made through any of them shows through all. No
 * expressions are bound: dirtyFlags only tracks whether a rebind was requested, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Construct it with a root already inflated from the matching layout, since every view is looked
 * up by id inside that root.
 */
public  final class PurchaseFormBinding extends  FormInputBaseBinding{

    // maps view ids to their index in the bindings array
    public static final SparseIntArray idIndexMap;
    static {
        // Slot numbers run from 1 to 55 with none repeated; slot 0 stays out of the table and is
        // read later as the root RelativeLayout. A new view needs the next free number and a
        // larger array size in the constructor, and putting the same id a second time overwrites
        // its earlier slot.
        idIndexMap = new SparseIntArray();
        idIndexMap.put(com.selvevik.mobile.app.R.id.scrollView, 1);
        idIndexMap.put(com.selvevik.mobile.app.R.id.rg_choose_invest_opt, 2);
        idIndexMap.put(com.selvevik.mobile.app.R.id.rb_lumpsum, 3);
        idIndexMap.put(com.selvevik.mobile.app.R.id.rb_sip, 4);
        idIndexMap.put(com.selvevik.mobile.app.R.id.clFundName, 5);
        idIndexMap.put(com.selvevik.mobile.app.R.id.pbLoaderOnFund, 6);
        idIndexMap.put(com.selvevik.mobile.app.R.id.til_fund, 7);
        idIndexMap.put(com.selvevik.mobile.app.R.id.spFund, 8);
        idIndexMap.put(com.selvevik.mobile.app.R.id.tilFund2, 9);
        idIndexMap.put(com.selvevik.mobile.app.R.id.etFund, 10);
        idIndexMap.put(com.selvevik.mobile.app.R.id.clSchemeName, 11);
        idIndexMap.put(com.selvevik.mobile.app.R.id.pbLoaderOnScheme, 12);
        idIndexMap.put(com.selvevik.mobile.app.R.id.til_scheme, 13);
        idIndexMap.put(com.selvevik.mobile.app.R.id.spScheme, 14);
        idIndexMap.put(com.selvevik.mobile.app.R.id.tilScheme2, 15);
        idIndexMap.put(com.selvevik.mobile.app.R.id.etScheme, 16);
        idIndexMap.put(com.selvevik.mobile.app.R.id.pbLoaderOnFolio, 17);
        idIndexMap.put(com.selvevik.mobile.app.R.id.til_folio, 18);
        idIndexMap.put(com.selvevik.mobile.app.R.id.spFolio, 19);
        idIndexMap.put(com.selvevik.mobile.app.R.id.llArn, 20);
        idIndexMap.put(com.selvevik.mobile.app.R.id.spArn, 21);
        idIndexMap.put(com.selvevik.mobile.app.R.id.llSchemeType, 22);
        idIndexMap.put(com.selvevik.mobile.app.R.id.textView9, 23);
        idIndexMap.put(com.selvevik.mobile.app.R.id.radioGroup2, 24);
        idIndexMap.put(com.selvevik.mobile.app.R.id.radioSchemeType1, 25);
        idIndexMap.put(com.selvevik.mobile.app.R.id.radioSchemeType2, 26);
        idIndexMap.put(com.selvevik.mobile.app.R.id.radioSchemeType3, 27);
        idIndexMap.put(com.selvevik.mobile.app.R.id.tvErrorMessage, 28);
        idIndexMap.put(com.selvevik.mobile.app.R.id.pb_avl, 29);
        idIndexMap.put(com.selvevik.mobile.app.R.id.llDividentFreqSip, 30);
        idIndexMap.put(com.selvevik.mobile.app.R.id.spDivedentFrequencySip, 31);
        idIndexMap.put(com.selvevik.mobile.app.R.id.relFrequency, 32);
        idIndexMap.put(com.selvevik.mobile.app.R.id.llFreq, 33);

        idIndexMap.put(com.selvevik.mobile.app.R.id.spFrequency, 34);
        idIndexMap.put(com.selvevik.mobile.app.R.id.llAmount, 35);
        idIndexMap.put(com.selvevik.mobile.app.R.id.outlinedTextField, 36);
        idIndexMap.put(com.selvevik.mobile.app.R.id.amount, 37);
        idIndexMap.put(com.selvevik.mobile.app.R.id.tvWordAmount, 38);
        // llOtherPart at 39 backs four aliases below (folioLayout, paymentLayout,
        // schemeDetailsLayout and amountLayout), so hiding one hides them all.
        idIndexMap.put(com.selvevik.mobile.app.R.id.llOtherPart, 39);
        idIndexMap.put(com.selvevik.mobile.app.R.id.llDropDownDate, 40);
        idIndexMap.put(com.selvevik.mobile.app.R.id.spDate, 41);
        idIndexMap.put(com.selvevik.mobile.app.R.id.spMonth, 42);
        idIndexMap.put(com.selvevik.mobile.app.R.id.spYear, 43);
        idIndexMap.put(com.selvevik.mobile.app.R.id.linerSipEndDate, 44);
        idIndexMap.put(com.selvevik.mobile.app.R.id.spDate2, 45);
        idIndexMap.put(com.selvevik.mobile.app.R.id.spMonth2, 46);
        idIndexMap.put(com.selvevik.mobile.app.R.id.spYear2, 47);
        idIndexMap.put(com.selvevik.mobile.app.R.id.until_cancel, 48);
        idIndexMap.put(com.selvevik.mobile.app.R.id.llPayment, 49);
        idIndexMap.put(com.selvevik.mobile.app.R.id.radioGroup1, 50);
        idIndexMap.put(com.selvevik.mobile.app.R.id.radio1, 51);
        idIndexMap.put(com.selvevik.mobile.app.R.id.radio2, 52);
        idIndexMap.put(com.selvevik.mobile.app.R.id.rl_purchase_load, 53);
        idIndexMap.put(com.selvevik.mobile.app.R.id.pb_avl_purchase, 54);
        // tvBuy holds the highest slot, 55, which is why the constructor asks mapBindings for 56
        // slots (0 to 55).
        idIndexMap.put(com.selvevik.mobile.app.R.id.tvBuy, 55);
    }

    // variables
    public long dirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks root and returns 56 slots, each holding the view whose
     * id idIndexMap maps there. A slot whose view is not in the tree stays null, and the casts
     * below pass that null on. dirtyFlags is -1 once the base constructor returns, so a pending
     * rebind is reported until executeBindings first runs.
     */
    public PurchaseFormBinding(View root, androidx.databinding.DataBindingComponent bindingComponent){
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, null, idIndexMap));
    }
    /**
     * Takes the filled slot array. The base constructor's arguments are positional, so each slot
     * number must name a view of the cast type or the cast throws ClassCastException. A swapped
     * number of a matching type silently binds the wrong view.
     */
    private PurchaseFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Example: bindings[37] is the amount field (slot 37 in idIndexMap) and goes first as a
        // TextInputEditText; the same slot is stored again below as etAmount and amountInput.
        super(bindingComponent, root
                , (com.google.android.material.textfield.TextInputEditText) bindings[37]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[49]
                , (android.widget.LinearLayout) bindings[22]
                , (lorvabex.utils.indicator.AVLoadingIndicatorView) bindings[29]
                , (lorvabex.utils.indicator.AVLoadingIndicatorView) bindings[54]
                , (android.widget.ProgressBar) bindings[17]
                , (android.widget.RadioGroup) bindings[50]
                , (android.widget.RadioGroup) bindings[24]
                , (android.widget.RadioButton) bindings[25]
                , (android.widget.RadioButton) bindings[26]
                , (android.widget.RadioButton) bindings[27]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.RadioGroup) bindings[2]
                , (android.widget.AutoCompleteTextView) bindings[21]
                , (android.widget.AutoCompleteTextView) bindings[41]
                , (android.widget.AutoCompleteTextView) bindings[45]
                , (android.widget.AutoCompleteTextView) bindings[19]
                , (android.widget.AutoCompleteTextView) bindings[34]
                , (android.widget.AutoCompleteTextView) bindings[42]
                , (android.widget.AutoCompleteTextView) bindings[46]
                , (android.widget.AutoCompleteTextView) bindings[43]
                , (android.widget.AutoCompleteTextView) bindings[47]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[38]
        );
        // the views again under the names the MFU purchase screen and its reply handlers use
        this.actvArn = (android.widget.AutoCompleteTextView) bindings[21];
        // End month and year read the second date row's dropdowns (slots 46 and 47), while the
        // start month and year below read 42 and 43.
        this.actvEndMonth = (android.widget.AutoCompleteTextView) bindings[46];
        this.actvEndYear = (android.widget.AutoCompleteTextView) bindings[47];
        this.actvFolio = (android.widget.AutoCompleteTextView) bindings[19];
        this.actvOption = (android.widget.AutoCompleteTextView) bindings[34];
        // actvSipDay and actvStartDay share slot 41 (spDate), and dayValueText reads it too, so a
        // selection made through one is seen through the others.
        this.actvSipDay = (android.widget.AutoCompleteTextView) bindings[41];
        this.actvStartDay = (android.widget.AutoCompleteTextView) bindings[41];
        this.actvStartMonth = (android.widget.AutoCompleteTextView) bindings[42];
        this.actvStartYear = (android.widget.AutoCompleteTextView) bindings[43];
        this.arnLayout = (android.widget.LinearLayout) bindings[20];
        // The fund field opens the fund search (the screen's btnInvest click).
        this.btnInvest = (android.widget.TextView) bindings[10];
        // buyButton, proceedButton and tvError all read slot 55, the tvBuy view, so setting text
        // or visibility on any of them changes that one view.
        this.buyButton = (android.widget.TextView) bindings[55];
        this.proceedButton = (android.widget.TextView) bindings[55];
        this.etAmount = (com.google.android.material.textfield.TextInputEditText) bindings[37];
        // amountInput is the same object as etAmount, not a second lookup, so the two always refer
        // to one field.
        this.amountInput = this.etAmount;
        // The order's details (folio, amount, payment; llOtherPart): hidden while a fund or scheme
        // is being picked, shown by the scheme's instalment reply (its detailsLayout).
        this.folioLayout = (android.view.View) bindings[39];
        this.frequencyLayout = (android.widget.LinearLayout) bindings[33];
        // frequencySpinner is spFrequency (34), the same dropdown actvOption holds above.
        this.frequencySpinner = (android.widget.AutoCompleteTextView) bindings[34];
        // installmentLayout is linerSipEndDate (slot 44). That slot is not passed to the base
        // constructor, so this alias is the only field holding it.
        this.installmentLayout = (android.widget.LinearLayout) bindings[44];
        // installmentLoader is pb_avl (29), a separate indicator from the submit loader at 54.
        this.installmentLoader = (lorvabex.utils.indicator.AVLoadingIndicatorView) bindings[29];
        this.optionLayout = (android.widget.LinearLayout) bindings[30];
        this.paymentLayout = (android.widget.LinearLayout) bindings[39];
        // The screen's rgInvestmentType listener takes radio1 / radio2 (pay now or by link) and its
        // rgPaymentMode listener the scheme types: the two names stand for the other group.
        this.rgInvestmentType = (android.widget.RadioGroup) bindings[50];
        // radioGroup2 (24) is held three times, as investmentTypeGroup, rgPaymentMode and
        // schemeTypeGroup below; rg_choose_invest_opt (2) is held twice, as rgSubType and
        // toggleGroup.
        this.investmentTypeGroup = (android.widget.RadioGroup) bindings[24];
        this.rgPaymentMode = (android.widget.RadioGroup) bindings[24];
        this.rgSubType = (android.widget.RadioGroup) bindings[2];
        this.toggleGroup = (android.widget.RadioGroup) bindings[2];
        // nrpLabel and sipLabel are the rb_lumpsum and rb_sip radio buttons (slots 3 and 4) typed
        // as TextView; RadioButton is a TextView subclass, so the cast holds and text calls reach
        // each button's label.
        this.nrpLabel = (android.widget.TextView) bindings[3];
        this.sipLabel = (android.widget.TextView) bindings[4];
        this.schemeDetailsLayout = (android.widget.LinearLayout) bindings[39];
        // schemeDetailsLoader is pbLoaderOnScheme (12) typed as a plain View, so only View calls
        // such as setVisibility can be made through it.
        this.schemeDetailsLoader = (android.view.View) bindings[12];
        this.schemeSelector = (com.google.android.material.textfield.TextInputEditText) bindings[16];
        // From the client home the fund is searched first (tilFund2) and the scheme row (tilScheme2)
        // shows once a fund is picked; a scheme handed in shows in the scheme row at once.
        this.searchSchemeLayout = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        // selectedSchemeLayout and schemeLayout below both read tilScheme2 (15) as a plain View.
        this.selectedSchemeLayout = (android.view.View) bindings[15];
        // submitLoader and progressView are one indicator, pb_avl_purchase (54).
        this.submitLoader = (lorvabex.utils.indicator.AVLoadingIndicatorView) bindings[54];
        this.progressView = (lorvabex.utils.indicator.AVLoadingIndicatorView) bindings[54];
        // Buy: the screen clears and hides it while an order is sent (ResponseCallback shows it again).
        this.tvError = (android.widget.TextView) bindings[55];
        // schemeTypeUnavailable is the same object as noSchemeTypeText, tvErrorMessage at slot 28.
        this.noSchemeTypeText = (android.widget.TextView) bindings[28];
        this.schemeTypeUnavailable = this.noSchemeTypeText;
        // tvSchemeName and schemeNameInput read etScheme (16), the same field schemeSelector
        // holds; the TextView cast works because the edit text extends TextView.
        this.tvSchemeName = (android.widget.TextView) bindings[16];
        this.investmentTypeLayout = (android.widget.LinearLayout) bindings[22];
        this.growthOption = (android.widget.RadioButton) bindings[25];
        this.dividendPayoutOption = (android.widget.RadioButton) bindings[26];
        this.dividendReinvestOption = (android.widget.RadioButton) bindings[27];
        this.amountLayout = (android.widget.LinearLayout) bindings[39];
        // sipDateLayout is llDropDownDate (40) and is held only through this alias; the day, month
        // and year dropdowns at 41 to 43 are separate slots.
        this.sipDateLayout = (android.widget.LinearLayout) bindings[40];
        this.dayValueText = (android.widget.TextView) bindings[41];
        this.schemeTypeGroup = (android.widget.RadioGroup) bindings[24];
        this.schemeNameInput = (com.google.android.material.textfield.TextInputEditText) bindings[16];
        this.amountText = (android.widget.TextView) bindings[38];
        // fundNameText is etFund (10), the same view as btnInvest above.
        this.fundNameText = (android.widget.TextView) bindings[10];
        this.schemeLayout = (android.view.View) bindings[15];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tagging root with this binding under R.id.dataBinding lets the data binding library
        // return this object when later asked for root's binding.
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, so the next executeBindings runs and clears
        // the flag to 0.
        invalidateAll();
    }

    /**
     * There are no bound expressions, so running the bindings only clears the pending state.
     */
    @Override
    public void executeBindings() {
        // Takes the same monitor as invalidateAll and hasPendingBindings, so writes and reads of
        // dirtyFlags from different threads do not interleave.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending, because hasPendingBindings only
                // tests for nonzero.
                dirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction (-1, then 1 after invalidateAll) until executeBindings sets
            // the flag to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when dirtyFlags is 0, that is, after executeBindings and before the next
        // invalidateAll.
        return false;
    }
}
