/*
 * Binds the purchase form layout, which has a RelativeLayout root, for PlainViewBinding2. A static
 * table gives each of fifty-four view ids a slot from 1 to 54 in the array that mapBindings fills,
 * with slot 0 being the root. The constructor passes only the component and root to the
 * superclass. It then reads every mapped slot into a local variable with a cast, tags the root
 * with this binding and marks it dirty. No view is stored in a field here, so the casts only check
 * the inflated view types. The single dirty flag is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings, always under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class PurchaseBindingImpl extends PlainViewBinding2 {

    /**
     * Filled once in the static block below. Each entry maps a view id to its slot; for example
     * R.id.amount maps to 27, which the constructor reads as the amount TextInputEditText.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set at creation, so the binding starts dirty; invalidateAll in the constructor
     * narrows the value to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Every slot number here must stay below the count of 55 passed to mapBindings, or the
        // view would be written outside the array.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.rg_choose_invest_opt, 2);
        sViewsWithIds.put(R.id.rb_lumpsum, 3);
        sViewsWithIds.put(R.id.rb_sip, 4);
        sViewsWithIds.put(R.id.til_scheme, 5);
        sViewsWithIds.put(R.id.spScheme, 6);
        sViewsWithIds.put(R.id.pb_load_folio, 7);
        sViewsWithIds.put(R.id.til_folio, 8);
        sViewsWithIds.put(R.id.spFolio, 9);
        sViewsWithIds.put(R.id.llArn, 10);
        sViewsWithIds.put(R.id.spArn, 11);
        sViewsWithIds.put(R.id.llSchemeType, 12);
        sViewsWithIds.put(R.id.textView9, 13);
        sViewsWithIds.put(R.id.radioGroup2, 14);
        sViewsWithIds.put(R.id.radioSchemeType1, 15);
        sViewsWithIds.put(R.id.radioSchemeType2, 16);
        sViewsWithIds.put(R.id.radioSchemeType3, 17);

        sViewsWithIds.put(R.id.tvErrorMessage, 18);
        sViewsWithIds.put(R.id.pb_avl, 19);
        sViewsWithIds.put(R.id.llDividentFreqSip, 20);
        sViewsWithIds.put(R.id.spDivedentFrequencySip, 21);
        sViewsWithIds.put(R.id.relFrequency, 22);
        sViewsWithIds.put(R.id.llFreq, 23);
        sViewsWithIds.put(R.id.spFrequency, 24);
        sViewsWithIds.put(R.id.llAmount, 25);
        sViewsWithIds.put(R.id.outlinedTextField, 26);
        sViewsWithIds.put(R.id.amount, 27);
        sViewsWithIds.put(R.id.llPayment, 28);
        sViewsWithIds.put(R.id.radioGroup1, 29);
        sViewsWithIds.put(R.id.radio1, 30);
        sViewsWithIds.put(R.id.radio2, 31);

        // Slots 32 to 36 hold the payment option views, and slots 37 to 54 below hold the date
        // pickers, the mandate list and the loading overlay.
        sViewsWithIds.put(R.id.linerPaymentOption, 32);
        sViewsWithIds.put(R.id.llPaynowOptions, 33);
        sViewsWithIds.put(R.id.spPayNowOptions, 34);
        sViewsWithIds.put(R.id.llUpiNeftField, 35);
        sViewsWithIds.put(R.id.etUPI, 36);


        sViewsWithIds.put(R.id.llOtherPart, 37);
        sViewsWithIds.put(R.id.llDatePicker, 38);
        sViewsWithIds.put(R.id.tvLavelSelectionDate, 39);
        sViewsWithIds.put(R.id.tvSetDate, 40);
        sViewsWithIds.put(R.id.llDropDownDate, 41);
        sViewsWithIds.put(R.id.spDate, 42);
        sViewsWithIds.put(R.id.spMonth, 43);
        sViewsWithIds.put(R.id.spYear, 44);
        sViewsWithIds.put(R.id.linerSipEndDate, 45);
        sViewsWithIds.put(R.id.spDate2, 46);
        sViewsWithIds.put(R.id.spMonth2, 47);
        sViewsWithIds.put(R.id.spYear2, 48);
        sViewsWithIds.put(R.id.until_cancel, 49);
        sViewsWithIds.put(R.id.rvMandateList, 50);
        sViewsWithIds.put(R.id.checkPayNow, 51);
        sViewsWithIds.put(R.id.rl_purchase_load, 52);
        sViewsWithIds.put(R.id.pb_avl_purchase, 53);
        sViewsWithIds.put(R.id.tvPaymentMode, 54);
    }

    public PurchaseBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent){
        // The superclass gets no child views, so each view is reached only through the mapped
        // array inside this constructor.
        super(bindingComponent, view);
        // 55 slots covers the root at 0 plus the fifty-four ids mapped above; the null argument
        // means the layout has no included layouts.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 55
                , null, sViewsWithIds);

        // Each cast checks that the inflated view at that slot has the expected type and throws
        // ClassCastException if not. The locals are dropped when the constructor returns.
        final TextInputEditText amount = (TextInputEditText) bindings[27];
        final CheckBox check_pay_now = (CheckBox) bindings[51];
        final TextInputEditText et_upi = (TextInputEditText) bindings[36];
        final LinearLayout liner_payment_option = (LinearLayout) bindings[32];
        // llSipType is read from slot 45, which the table gives to R.id.linerSipEndDate.
        final LinearLayout llSipType = (LinearLayout) bindings[45];
        final LinearLayout llAmount = (LinearLayout) bindings[25];
        final LinearLayout llArn = (LinearLayout) bindings[10];
        final LinearLayout llDatePicker = (LinearLayout) bindings[38];
        final LinearLayout llDividentFreqSip = (LinearLayout) bindings[20];
        final LinearLayout llDropDownDate = (LinearLayout) bindings[41];
        final LinearLayout llFreq = (LinearLayout) bindings[23];
        final LinearLayout llOtherPart = (LinearLayout) bindings[37];
        final LinearLayout llPayment = (LinearLayout) bindings[28];
        // llPaymentOption reads slot 33 (R.id.llPaynowOptions), and llUpiPart below reads slot 35
        // (R.id.llUpiNeftField).
        final LinearLayout llPaymentOption = (LinearLayout) bindings[33];
        final LinearLayout llSchemeType = (LinearLayout) bindings[12];
        final LinearLayout llUpiPart = (LinearLayout) bindings[35];
        final TextInputLayout outlinedTextField = (TextInputLayout) bindings[26];
        final AVLoadingIndicatorView pb_avl = (AVLoadingIndicatorView) bindings[19];
        final AVLoadingIndicatorView pb_avl_purchase = (AVLoadingIndicatorView) bindings[53];
        final ProgressBar pb_load_folio = (ProgressBar) bindings[7];
        final RadioButton radio1 = (RadioButton) bindings[30];
        final RadioButton radio2 = (RadioButton) bindings[31];
        final RadioGroup radioGroup1 = (RadioGroup) bindings[29];
        final RadioGroup radioGroup2 = (RadioGroup) bindings[14];
        final RadioButton radioSchemeType1 = (RadioButton)bindings[15];
        final RadioButton radioSchemeType2 = (RadioButton)bindings[16];
        final RadioButton radioSchemeType3 = (RadioButton)bindings[17];
        final RadioButton rb_lumpsum = (RadioButton) bindings[3];
        final RadioButton rb_sip = (RadioButton) bindings[4];
        final RelativeLayout relFrequency = (RelativeLayout) bindings[22];
        final RadioGroup rg_choose_invest_opt = (RadioGroup) bindings[2];
        final RelativeLayout rl_purchase_load = (RelativeLayout) bindings[52];
        final RecyclerView rv_mandate_list = (RecyclerView) bindings[50];
        final ScrollView scrollView = (ScrollView) bindings[1];
        final AutoCompleteTextView spArn = (AutoCompleteTextView) bindings[11];
        final AutoCompleteTextView spDate = (AutoCompleteTextView) bindings[42];
        final AutoCompleteTextView spDate2 = (AutoCompleteTextView) bindings[46];
        final AutoCompleteTextView spDividentFrequencySip = (AutoCompleteTextView) bindings[21];
        final AutoCompleteTextView spFolio = (AutoCompleteTextView) bindings[9];
        final AutoCompleteTextView spFrequency = (AutoCompleteTextView) bindings[24];
        final AutoCompleteTextView spMonth = (AutoCompleteTextView) bindings[43];
        final AutoCompleteTextView spMonth2 = (AutoCompleteTextView) bindings[47];
        final AutoCompleteTextView spPayNowOptions = (AutoCompleteTextView) bindings[34];
        // Unlike the other sp-prefixed views, slot 6 (R.id.spScheme) is cast to TextInputEditText,
        // so the layout must declare a view of that type or a subclass there.
        final TextInputEditText spScheme = (TextInputEditText) bindings[6];
        final AutoCompleteTextView spYear = (AutoCompleteTextView) bindings[44];
        final AutoCompleteTextView spYear2 = (AutoCompleteTextView) bindings[48];
        final CustomTextViewRegular textView9 = (CustomTextViewRegular) bindings[13];
        final TextInputLayout til_folio = (TextInputLayout) bindings[8];
        final TextInputLayout til_scheme = (TextInputLayout) bindings[5];
        final TextView tvErrorMessage = (TextView) bindings[18];
        final TextView tvLavelSelectionDate = (TextView) bindings[39];
        final TextView tvPaymentMode =  (TextView) bindings[54];
        final TextView tvSetDate = (TextView) bindings[40];
        final CheckBox until_cancel =  (CheckBox) bindings[49];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets the root view be mapped back to this binding later through the R.id.dataBinding
        // key.
        view.setTag(R.id.dataBinding,this);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The layout binds no variables, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that executeBindings and invalidateAll use to write
        // it, so a check from another thread sees the latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means pending. The call below runs outside the lock and schedules
            // executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
