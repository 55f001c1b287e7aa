/*
 * Binds the investment option form layout by finding its 73 views once; it has no data variables
 * or expressions to evaluate. The static viewIdMap tells ViewDataBinding.mapBindings which array
 * slot each view id lands in, and the constructor fills that array from the root view and casts
 * each slot. The dirty flag shared by executeBindings, hasPendingBindings and invalidateAll only
 * records whether a rebind has been asked for. The constructor ends by invalidating, so a rebind
 * is requested before first use, and executeBindings just clears the flag because there is nothing
 * to push into the views.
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

import com.selvevik.mobile.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.edittext.MaskedEditText;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

/**
 * Every index in viewIdMap must agree with the cast the constructor applies to that slot; a view
 * found under a mapped id whose class differs from that cast makes construction throw
 * ClassCastException.
 */
public final class InvestmentOptionFormBinding extends PlainBinding2 {

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Indices start at 1 because slot 0 of the bindings array is the root RelativeLayout. For
        // example, R.id.amount is stored under 25, so mapBindings puts that view in bindings[25],
        // which the constructor casts to TextInputEditText.
        viewIdMap.put(R.id.scrollView, 1);
        viewIdMap.put(R.id.rg_choose_invest_opt, 2);
        viewIdMap.put(R.id.rb_lumpsum, 3);
        viewIdMap.put(R.id.rb_sip, 4);
        viewIdMap.put(R.id.til_scheme, 5);
        viewIdMap.put(R.id.spScheme, 6);
        viewIdMap.put(R.id.pb_load_folio, 7);
        viewIdMap.put(R.id.til_folio, 8);
        viewIdMap.put(R.id.spFolio, 9);
        viewIdMap.put(R.id.llArn, 10);
        viewIdMap.put(R.id.spArn, 11);
        viewIdMap.put(R.id.llSchemeType, 12);
        viewIdMap.put(R.id.textView9, 13);
        viewIdMap.put(R.id.radioGroup2, 14);
        viewIdMap.put(R.id.radioSchemeType1, 15);
        viewIdMap.put(R.id.radioSchemeType2, 16);
        viewIdMap.put(R.id.radioSchemeType3, 17);
        viewIdMap.put(R.id.tvErrorMessage, 18);
        viewIdMap.put(R.id.pb_avl, 19);
        viewIdMap.put(R.id.relFrequency, 20);
        viewIdMap.put(R.id.llFreq, 21);
        viewIdMap.put(R.id.spFrequency, 22);
        viewIdMap.put(R.id.llAmount, 23);
        viewIdMap.put(R.id.outlinedTextField, 24);
        viewIdMap.put(R.id.amount, 25);
        viewIdMap.put(R.id.llOtherPart, 26);
        viewIdMap.put(R.id.spDate, 27);
        viewIdMap.put(R.id.spMonth, 28);
        viewIdMap.put(R.id.spYear, 29);
        viewIdMap.put(R.id.linerSipEndDate, 30);
        viewIdMap.put(R.id.spDate2, 31);
        viewIdMap.put(R.id.spMonth2, 32);
        viewIdMap.put(R.id.spYear2, 33);
        viewIdMap.put(R.id.until_cancel, 34);
        viewIdMap.put(R.id.rvMandateList, 35);
        viewIdMap.put(R.id.checkPayNow, 36);
        viewIdMap.put(R.id.tvPaymentMode, 37);
        viewIdMap.put(R.id.rl_filters, 38);
        viewIdMap.put(R.id.rl_filter, 39);
        viewIdMap.put(R.id.tolbar_layout, 40);
        viewIdMap.put(R.id.ivClose, 41);
        viewIdMap.put(R.id.linerCheck5, 42);
        viewIdMap.put(R.id.checkbox5, 43);
        viewIdMap.put(R.id.linerCheck1, 44);
        viewIdMap.put(R.id.checkbox1, 45);
        viewIdMap.put(R.id.linerCheck2, 46);
        viewIdMap.put(R.id.checkbox2, 47);
        viewIdMap.put(R.id.linerCheck3, 48);
        viewIdMap.put(R.id.checkbox3, 49);
        viewIdMap.put(R.id.linerCheck4, 50);
        viewIdMap.put(R.id.checkbox4, 51);
        viewIdMap.put(R.id.linerCheck6, 52);
        viewIdMap.put(R.id.linerPaymentOption, 53);
        viewIdMap.put(R.id.radioGroup1, 54);
        viewIdMap.put(R.id.radio1, 55);
        viewIdMap.put(R.id.radio2, 56);
        viewIdMap.put(R.id.linerDate, 57);
        viewIdMap.put(R.id.etTransferNo, 58);
        viewIdMap.put(R.id.dateofBirth, 59);
        viewIdMap.put(R.id.linerBankList, 60);
        viewIdMap.put(R.id.tvListLavel, 61);
        viewIdMap.put(R.id.recycleView, 62);
        viewIdMap.put(R.id.linerCheque, 63);
        viewIdMap.put(R.id.tvChequeLavel, 64);
        viewIdMap.put(R.id.linerChequeDate, 65);
        viewIdMap.put(R.id.etChequeNumber, 66);
        viewIdMap.put(R.id.etChequeDate, 67);
        viewIdMap.put(R.id.llChequeDepositMode, 68);
        viewIdMap.put(R.id.spChequeDepositMode, 69);
        viewIdMap.put(R.id.etChequeMICRr, 70);
        viewIdMap.put(R.id.pb_avl_purchase, 71);
        // The highest index, 72, is why the constructor asks mapBindings for 73 slots; an id added
        // here with a larger index needs that count raised as well, or the array is too short for
        // it.
        viewIdMap.put(R.id.tvBuy, 72);
    }

    // Non-zero while bindings still need to be executed
    public long dirtyFlags = -1L;

    /**
     * Any view found under a mapped id must have the class it is cast to below. Slot 0 must be the
     * layout's top view and be a RelativeLayout.
     */
    public InvestmentOptionFormBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);

        // Null is passed for included layouts, so no slot holds a nested binding; each slot is
        // either the root or a view found through viewIdMap.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 73,
                null, viewIdMap);
        // Each cast reads the slot that viewIdMap assigned to that view's id. For example,
        // R.id.checkPayNow maps to 36, so bindings[36] must be a CheckBox or null; the slots are
        // not in the order of these lines, so look an index up in viewIdMap rather than counting.
        final TextInputEditText amount = (TextInputEditText) bindings[25];
        final CheckBox checkPayNow = (CheckBox) bindings[36];
        final CheckBox checkbox1 = (CheckBox) bindings[45];
        final CheckBox checkbox2 = (CheckBox) bindings[47];
        final CheckBox checkbox3 = (CheckBox) bindings[49];
        final CheckBox checkbox4 = (CheckBox) bindings[51];
        final CheckBox checkbox5 = (CheckBox) bindings[43];
        final MaskedEditText dateofBirth = (MaskedEditText) bindings[59];
        final MaskedEditText etChequeDate = (MaskedEditText) bindings[67];
        final EditText etChequeMICRr = (EditText) bindings[70];
        final EditText etChequeNumber = (EditText) bindings[66];
        final EditText etTransferNo = (EditText) bindings[58];
        final ImageView ivClose = (ImageView) bindings[41];
        final LinearLayout linerBankList = (LinearLayout) bindings[60];
        final LinearLayout linerCheck1 = (LinearLayout) bindings[44];
        final LinearLayout linerCheck2 = (LinearLayout) bindings[46];
        final LinearLayout linerCheck3 = (LinearLayout) bindings[48];
        final LinearLayout linerCheck4 = (LinearLayout) bindings[50];
        final LinearLayout linerCheck5 = (LinearLayout) bindings[42];
        final LinearLayout linerCheck6 = (LinearLayout) bindings[52];
        final LinearLayout linerCheque = (LinearLayout) bindings[63];
        final LinearLayout linerChequeDate = (LinearLayout) bindings[65];
        final LinearLayout linerDate = (LinearLayout) bindings[57];
        final LinearLayout linerPaymentOption = (LinearLayout) bindings[53];
        final LinearLayout linerSipEndDate = (LinearLayout) bindings[30];
        final LinearLayout llAmount = (LinearLayout) bindings[23];
        final LinearLayout llArn = (LinearLayout) bindings[10];
        final LinearLayout llChequeDepositMode = (LinearLayout) bindings[68];
        final LinearLayout llFreq = (LinearLayout) bindings[21];
        final LinearLayout llOtherPart = (LinearLayout) bindings[26];
        final LinearLayout llSchemeType = (LinearLayout) bindings[12];
        final TextInputLayout outlinedTextField = (TextInputLayout) bindings[24];
        final AVLoadingIndicatorView pbAvl = (AVLoadingIndicatorView) bindings[19];
        final AVLoadingIndicatorView pbAvlPurchase = (AVLoadingIndicatorView) bindings[71];
        final ProgressBar pbLoadFolio = (ProgressBar) bindings[7];
        final RadioButton radio1 = (RadioButton) bindings[55];
        final RadioButton radio2 = (RadioButton) bindings[56];
        final RadioGroup radioGroup1 = (RadioGroup) bindings[54];
        final RadioGroup radioGroup2 = (RadioGroup) bindings[14];
        final RadioButton radioSchemeType1 = (RadioButton) bindings[15];
        final RadioButton radioSchemeType2 = (RadioButton) bindings[16];
        final RadioButton radioSchemeType3 = (RadioButton) bindings[17];
        final RadioButton rbLumpsum = (RadioButton) bindings[3];
        final RadioButton rbSip = (RadioButton) bindings[4];
        final RecyclerView recycleView = (RecyclerView) bindings[62];
        final RelativeLayout relFrequency = (RelativeLayout) bindings[20];
        final RadioGroup rgChooseInvestOpt = (RadioGroup) bindings[2];
        final ScrollView rlFilter = (ScrollView) bindings[39];
        final RelativeLayout rlFilters = (RelativeLayout) bindings[38];
        final RecyclerView rvMandateList = (RecyclerView) bindings[35];
        final ScrollView scrollView = (ScrollView) bindings[1];
        final AutoCompleteTextView spArn = (AutoCompleteTextView) bindings[11];
        final Spinner spChequeDepositMode = (Spinner) bindings[69];
        final AutoCompleteTextView spDate = (AutoCompleteTextView) bindings[27];
        final AutoCompleteTextView spDate2 = (AutoCompleteTextView) bindings[31];
        final AutoCompleteTextView spFolio = (AutoCompleteTextView) bindings[9];
        final AutoCompleteTextView spFrequency = (AutoCompleteTextView) bindings[22];
        final AutoCompleteTextView spMonth = (AutoCompleteTextView) bindings[28];
        final AutoCompleteTextView spMonth2 = (AutoCompleteTextView) bindings[32];
        final TextInputEditText spScheme = (TextInputEditText) bindings[6];
        final AutoCompleteTextView spYear = (AutoCompleteTextView) bindings[29];
        final AutoCompleteTextView spYear2 = (AutoCompleteTextView) bindings[33];
        final TextInputLayout tilFolio = (TextInputLayout) bindings[8];
        final TextInputLayout tilScheme = (TextInputLayout) bindings[5];
        final RelativeLayout tolbarLayout = (RelativeLayout) bindings[40];
        final TextView tvBuy = (TextView) bindings[72];
        final TextView tvChequeLavel = (TextView) bindings[64];
        final TextView tvErrorMessage = (TextView) bindings[18];
        final TextView tvListLavel = (TextView) bindings[61];
        final TextView tvPaymentMode = (TextView) bindings[37];
        final CustomTextViewRegular textView9 = (CustomTextViewRegular) bindings[13];
        final CheckBox untilCancel = (CheckBox) bindings[34];
        // Slot 0 is the root RelativeLayout, and it is the only slot the constructor dereferences,
        // so it must be present.
        final RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag; this is separate from the keyed tag set next under
        // R.id.dataBinding.
        mboundView0.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets code that holds only the
        // view, such as DataBindingUtil.getBinding, get this instance back.
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and asks for a rebind, so hasPendingBindings reports true until the
        // first executeBindings runs.
        this.invalidateAll();
    }

    /**
     * There are no variables or expressions to apply, so running the bindings only marks them done
     * by zeroing dirtyFlags.
     */
    @Override
    public final void executeBindings() {
        // Locking on this binding orders this write against the read in hasPendingBindings and the
        // write in invalidateAll when they run on different threads.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Reports pending work while dirtyFlags is non-zero: true after construction or invalidateAll,
     * false after executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Marks the binding dirty and then schedules a rebind; the flag is set first, inside the lock,
     * so the scheduled pass finds pending work.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind is called after the lock is released, so scheduling does not happen while
        // this binding's monitor is held.
        this.requestRebind();
    }

}
