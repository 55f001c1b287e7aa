/*
 * Click listener for the NSE transaction screen whose behaviour is fixed by the mode given at
 * construction. Mode 0 sets the search type to "fund" and opens SearchFundsActivity through the
 * activity's result launcher. Any other mode reacts to the third payment-mode radio. When it is
 * checked, RTGS is selected, only the third button is highlighted, the bank list is refreshed, and
 * the bank sections are shown. Otherwise the payment mode is cleared and every payment section is
 * hidden. Both paths end by hiding the submit layout and calling updateSubmitButtonState, after
 * the activity's fields have been written.
 */
package app.transaction.listeners;

import android.content.Intent;
import android.view.View;

import app.databinding.DualIncludeBinding;
import app.ui.BankListAdapter;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.common.alltransactions.NseTransactionActivity;
import lorvabex.common.alltransactions.SearchFundsActivity;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The listener keeps no state of its own beyond two final fields. Everything it changes lives on
 * the activity and its binding.
 */
public final class TransactionClickListener implements View.OnClickListener {
    /**
     * 0 selects the fund-search behaviour. Every other value selects the RTGS toggle.
     */
    public final int mode;
    public final NseTransactionActivity activity;

    /**
     * Parameter order is activity then mode. The mode cannot change after construction.
     */
    public TransactionClickListener(NseTransactionActivity activity, int clickType) {
        this.mode = clickType;
        this.activity = activity;
    }

    /**
     * The clicked view is not inspected. The outcome depends only on mode and on the activity's
     * current views.
     */
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                NseTransactionActivity activity = this.activity;
                int i = NseTransactionActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The value is stored on the activity and also sent as the "type" extra, so the
                // search screen and the activity agree on what is being searched.
                activity.searchType = "fund";
                Intent intent = new Intent(activity, SearchFundsActivity.class);
                intent.putExtra("type", activity.searchType);
                // The launch returns at once. The picked item arrives later in the callback
                // registered with searchLauncher.
                activity.searchLauncher.launch(intent);
                return;
            }
            // Every non-zero mode lands here.
            default: {
                NseTransactionActivity activity = this.activity;
                int i = NseTransactionActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The binding must be initialised before any click. Otherwise
                // UninitializedPropertyAccessException is thrown before any field changes.
                DualIncludeBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The branch follows modeRadio3's checked state at click time. Checked means RTGS;
                // unchecked means no mode at all.
                if (binding.rightInclude.modeRadio3.isChecked()) {
                    // The same string is passed to the bank adapter below, so the list is filtered
                    // for this mode.
                    activity.paymentMode = "RTGS";
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // All five buttons get their background set, so exactly one, the third, shows
                    // the selected drawable whatever was highlighted before.
                    binding.rightInclude.modeButton1.setBackgroundResource(R.drawable.unselected_payment_mode);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.rightInclude.modeButton2.setBackgroundResource(R.drawable.unselected_payment_mode);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.rightInclude.modeButton3.setBackgroundResource(R.drawable.selected_payment_mode);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.rightInclude.modeButton4.setBackgroundResource(R.drawable.unselected_payment_mode);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.rightInclude.modeButton5.setBackgroundResource(R.drawable.unselected_payment_mode);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The radios are set one by one so that modeRadio3 is the only checked one
                    // after this branch.
                    binding.rightInclude.modeRadio1.setChecked(false);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.rightInclude.modeRadio2.setChecked(false);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.rightInclude.modeRadio3.setChecked(true);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.rightInclude.modeRadio4.setChecked(false);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.rightInclude.modeRadio5.setChecked(false);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The bank label goes back to the choose-bank prompt, so a bank picked under
                    // another mode no longer shows.
                    binding.rightInclude.chooseBankText.setText(activity.getString(R.string.Choose_Bank));
                    // nseProfileList must not be null, or checkNotNull throws. With an empty list
                    // the adapter is not touched and keeps its old rows. With a non-empty list
                    // schemeAdapter must exist.
                    ArrayList<JSONObject> arrayList = activity.nseProfileList;
                    Intrinsics.checkNotNull(arrayList);
                    if (arrayList.size() > 0) {
                        BankListAdapter bankListAdapter = activity.schemeAdapter;
                        Intrinsics.checkNotNull(bankListAdapter);
                        bankListAdapter.updateList(activity.paymentMode, activity.nseProfileList);
                    }
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The bank picker is shown only for RTGS.
                    binding.rightInclude.bankLayout.setVisibility(View.VISIBLE);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The pay-later and already-paid texts are reset and no payment option stays
                    // checked. The user must choose again after switching mode.
                    binding.rightInclude.payLaterOption.setText(activity.getString(R.string.Pay_Later));
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.rightInclude.alreadyPaidOption.setText(activity.getString(R.string.Already_Paid));
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.rightInclude.paymentOptionGroup.clearCheck();
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // For RTGS only the bank details section is shown. The cheque, DD and UPI
                    // sections are hidden in case an earlier mode opened them.
                    binding.rightInclude.bankDetailsLayout.setVisibility(View.VISIBLE);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.rightInclude.chequeLayout.setVisibility(View.GONE);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.rightInclude.ddLayout.setVisibility(View.GONE);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.rightInclude.upiLayout.setVisibility(View.GONE);
                    // This last binding read only guarantees a non-null binding for the submit
                    // layout call after the branch.
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // An empty payment mode stands for nothing selected.
                    activity.paymentMode = "";
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // No button keeps the selected drawable here. The same five calls run as in
                    // the RTGS branch, but all with the unselected look.
                    binding.rightInclude.modeButton1.setBackgroundResource(R.drawable.unselected_payment_mode);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.rightInclude.modeButton2.setBackgroundResource(R.drawable.unselected_payment_mode);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.rightInclude.modeButton3.setBackgroundResource(R.drawable.unselected_payment_mode);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.rightInclude.modeButton4.setBackgroundResource(R.drawable.unselected_payment_mode);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.rightInclude.modeButton5.setBackgroundResource(R.drawable.unselected_payment_mode);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // All five radios are cleared, modeRadio3 included, so the radios match the
                    // empty payment mode.
                    binding.rightInclude.modeRadio1.setChecked(false);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.rightInclude.modeRadio2.setChecked(false);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.rightInclude.modeRadio3.setChecked(false);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.rightInclude.modeRadio4.setChecked(false);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.rightInclude.modeRadio5.setChecked(false);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // All five payment sections are hidden, which includes the bank picker that is
                    // visible only under RTGS.
                    binding.rightInclude.bankDetailsLayout.setVisibility(View.GONE);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.rightInclude.bankLayout.setVisibility(View.GONE);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.rightInclude.chequeLayout.setVisibility(View.GONE);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.rightInclude.ddLayout.setVisibility(View.GONE);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.rightInclude.upiLayout.setVisibility(View.GONE);
                    // Supplies the binding used by the shared statement after the branch.
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Runs for both branches. Changing the payment mode always hides submission until
                // updateSubmitButtonState or later steps show it again.
                binding.rightInclude.submitLayout.setVisibility(View.GONE);
                // Called last, after paymentMode and all views have their new values.
                activity.updateSubmitButtonState();
                return;
            }
        }
    }
}
