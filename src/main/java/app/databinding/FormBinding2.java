/*
 * Abstract data-binding holder for a form layout whose views are exposed twice: once under generic
 * field names and once under bank-entry names. The constructor takes the views in a fixed order
 * and stores each one in both sets of fields, so writing through either name touches the same
 * view. Nothing here binds data or reacts to input; it only keeps references.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class FormBinding2 extends ViewDataBinding {

    public final TextView titleText;

    public final CustomButton primaryButton;

    public final CustomButton secondaryButton;

    public final ConstraintLayout rootLayout;

    public final RegularTextBaseBinding contentLayout;

    public final CustomEditText firstInput;

    public final CustomEditText secondInput;

    public final CustomEditText thirdInput;

    public final Spinner optionSpinner;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerList;

    public final CustomTextViewRegular summaryText;

    public final CustomTextViewRegular detailText;

    // The BSE bank step's add-bank handler (listeners3.ClickDispatcher kind 4) names these views
    // by their ids: et_ifs_code, et_account_number, et_bank_bse, rvBankList, the bank card
    // include, btn_add and the two error texts.
    public final CustomEditText etIfsc, etAccountNo, etBankName;
    public final RecyclerView rvBanks;
    public final RegularTextBaseBinding bankInfoLayout;
    public final TextView btnAddBank;
    public final CustomTextViewRegular tvIfscError, tvAccountNoError;

    /**
     * Arguments are positional: a subclass must pass the views in exactly this order, since each
     * parameter feeds two fields and a swap would misroute both names at once.
     */
    public FormBinding2(Object object, View view, TextView textView, CustomButton customButton, CustomButton customButton2, ConstraintLayout constraintLayout, RegularTextBaseBinding regularTextBaseBinding,
            CustomEditText editText, CustomEditText editText2, CustomEditText editText3, Spinner spinner, ProgressBar progressBar, RecyclerView recyclerView, CustomTextViewRegular regularTextView,
            CustomTextViewRegular summaryTextView) {
        super(1, view, object);
        this.titleText = textView;
        this.primaryButton = customButton;
        this.secondaryButton = customButton2;
        this.rootLayout = constraintLayout;
        this.contentLayout = regularTextBaseBinding;
        this.firstInput = editText;
        this.secondInput = editText2;
        this.thirdInput = editText3;
        this.optionSpinner = spinner;
        this.progressBar = progressBar;
        this.recyclerList = recyclerView;
        // The parameter named summaryTextView is stored in detailText, while regularTextView goes
        // to summaryText, so field names do not follow parameter names here.
        this.summaryText = regularTextView;
        this.detailText = summaryTextView;
        // Aliases reuse the same objects in a different order: the third input is etIfsc, the
        // first is etAccountNo and the second is etBankName; titleText doubles as btnAddBank,
        // detailText as tvIfscError and summaryText as tvAccountNoError.
        this.etIfsc = editText3;
        this.etAccountNo = editText;
        this.etBankName = editText2;
        this.rvBanks = recyclerView;
        this.bankInfoLayout = regularTextBaseBinding;
        this.btnAddBank = textView;
        this.tvIfscError = summaryTextView;
        this.tvAccountNoError = regularTextView;
    }
}
