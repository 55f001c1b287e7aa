package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Binding for the purchase form layout; views are resolved once in the constructor and passed to
 * FormInputBaseBinding, which owns the typed fields.
 */
public  final class PurchaseFormBinding extends  FormInputBaseBinding{

    // maps view ids to their index in the bindings array
    public static final SparseIntArray idIndexMap;
    static {
        // Index 0 is not in this map because it is the root RelativeLayout, which mapBindings
        // fills by itself; ids here start at 1.
        idIndexMap = new SparseIntArray();
        // Each index must match the position read in the private constructor below; changing a
        // number here without changing the matching cast there hands the wrong view to the base
        // class.
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.scrollView, 1);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.rg_choose_invest_opt, 2);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.rb_lumpsum, 3);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.rb_sip, 4);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.clFundName, 5);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.pbLoaderOnFund, 6);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.til_fund, 7);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.spFund, 8);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.tilFund2, 9);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.etFund, 10);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.clSchemeName, 11);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.pbLoaderOnScheme, 12);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.til_scheme, 13);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.spScheme, 14);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.tilScheme2, 15);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.etScheme, 16);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.pbLoaderOnFolio, 17);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.til_folio, 18);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.spFolio, 19);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.llArn, 20);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.spArn, 21);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.llSchemeType, 22);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.textView9, 23);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.radioGroup2, 24);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.radioSchemeType1, 25);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.radioSchemeType2, 26);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.radioSchemeType3, 27);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.tvErrorMessage, 28);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.pb_avl, 29);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.llDividentFreqSip, 30);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.spDivedentFrequencySip, 31);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.relFrequency, 32);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.llFreq, 33);

        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.spFrequency, 34);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.llAmount, 35);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.outlinedTextField, 36);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.amount, 37);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.tvWordAmount, 38);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.llOtherPart, 39);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.llDropDownDate, 40);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.spDate, 41);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.spMonth, 42);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.spYear, 43);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.linerSipEndDate, 44);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.spDate2, 45);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.spMonth2, 46);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.spYear2, 47);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.until_cancel, 48);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.llPayment, 49);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.radioGroup1, 50);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.radio1, 51);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.radio2, 52);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.rl_purchase_load, 53);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.pb_avl_purchase, 54);
        idIndexMap.put(com.selvevik.mobile.app.R.ViewIds.tvBuy, 55);
    }

    // variables
    public long dirtyFlags = -1L;

    /**
     * Public entry point: collects the 56 views of the inflated tree into an array, then delegates
     * to the private constructor.
     */
    public PurchaseFormBinding(View root, androidx.databinding.b_2 bindingComponent){
        // The size 56 must stay one greater than the largest index in idIndexMap, otherwise index
        // 55 falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, null, idIndexMap));
    }
    /**
     * Each cast assumes the view at that index has the stated type; a layout change that swaps a
     * widget type fails here with a ClassCastException.
     */
    private PurchaseFormBinding(androidx.databinding.b_2 bindingComponent, View root, Object[] bindings){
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
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registering this binding on the root under the dataBinding id lets the same view be
        // mapped back to this binding later.
        root.setTag(com.selvevik.mobile.app.R.ViewIds.dataBinding, this);
        // Runs after the base fields are set so that the first rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Locked because dirtyFlags is also read and written from hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called outside the lock so that scheduling a rebind does not hold the monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock only covers the read; the return value is a snapshot and can be stale as soon
        // as it is returned.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
