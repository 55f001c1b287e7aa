/*
 * Handles clicks on a transaction screen held by an NseTransactionActivity, and actionId picks one
 * of two behaviours. Action 0 opens the activity's date picker with the argument true. Every other
 * action applies the UPI payment mode, following the UPI radio button's checked state. When it is
 * checked, UPI becomes the only selected option, the selected mode becomes "upi", the bank adapter
 * is refreshed and the pay and bank sections are shown. When it is unchecked, the mode is cleared
 * and every detail section is hidden. Both branches then hide the footer and have the activity
 * recompute its submit button.
 */
package app.transaction.listeners;

import android.view.View;

import com.selvevik.mobile.app.R;

import app.ui.BankListAdapter;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.common.alltransactions.NseTransactionActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public final class PaymentModeClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int actionId;
    /**
     * Every value read or changed on a click belongs to this activity; the listener keeps no state
     * of its own besides actionId.
     */
    public final NseTransactionActivity activity;

    /**
     * Only 0 selects the date picker; any other int, such as 1 or 7, selects the payment-mode
     * branch.
     */
    public PaymentModeClickListener(NseTransactionActivity nseTransactionActivity, int i) {
        this.actionId = i;
        this.activity = nseTransactionActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                NseTransactionActivity activity = this.activity;
                int i = NseTransactionActivity.CLASS_INIT;
                // Throws if the held activity reference is null, before any view is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // An empty list of available dates makes this click do nothing.
                if (!activity.getAvailableDates().isEmpty()) {
                    activity.showDatePicker(true);
                }
                return;
            default:
                NseTransactionActivity activity2 = this.activity;
                int i2 = NseTransactionActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // The branch follows whatever checked state the UPI radio button has when the
                // click is handled.
                if (activity2.getBinding().leftInclude.upiRadioButton.isChecked()) {
                    activity2.getBinding().leftInclude.upiLayout.setBackgroundResource(R.drawable.selected_payment_mode);
                    activity2.getBinding().leftInclude.optionOneLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    activity2.getBinding().leftInclude.optionTwoLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    activity2.getBinding().leftInclude.optionThreeLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    activity2.getBinding().leftInclude.optionFourLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    // The UPI button is checked explicitly and the four option buttons unchecked,
                    // so UPI is the only checked one of the five.
                    activity2.getBinding().leftInclude.upiRadioButton.setChecked(true);
                    activity2.getBinding().leftInclude.optionOneRadioButton.setChecked(false);
                    activity2.getBinding().leftInclude.optionTwoRadioButton.setChecked(false);
                    activity2.getBinding().leftInclude.optionThreeRadioButton.setChecked(false);
                    activity2.getBinding().leftInclude.optionFourRadioButton.setChecked(false);
                    // The mode must be stored before the adapter refresh below, which reads it
                    // back through getSelectedPaymentMode.
                    activity2.setSelectedPaymentMode("upi");
                    activity2.getBinding().leftInclude.chooseBankText.setText(activity2.getString(R.string.Choose_Bank));
                    activity2.getBinding().leftInclude.payNowButton.setText(activity2.getString(R.string.Pay_Now));
                    activity2.getBinding().leftInclude.sendPaymentButton.setText(activity2.getString(R.string.Send_Payment));
                    // Clears the paymentModeGroup's own checked button; the five buttons above
                    // have their checked state set one by one.
                    activity2.getBinding().leftInclude.paymentModeGroup.clearCheck();
                    ArrayList<JSONObject> arrayList = activity2.nseProfileList;
                    // Throws NullPointerException if nseProfileList is null; an empty list skips
                    // the adapter refresh and leaves its data unchanged.
                    Intrinsics.checkNotNull(arrayList);

                    if (arrayList.size() > 0) {
                        BankListAdapter schemeAdapter = activity2.getSchemeAdapter();
                        // A scheme adapter has to exist whenever the profile list has entries, or
                        // this check throws.
                        Intrinsics.checkNotNull(schemeAdapter);
                        schemeAdapter.updateData(activity2.getSelectedPaymentMode(), activity2.nseProfileList);
                    }
                    // UPI shows the pay and bank sections
                    // and hides cheque, SIP and mandate.
                    activity2.getBinding().leftInclude.payDetailsLayout.setVisibility(View.VISIBLE);
                    activity2.getBinding().leftInclude.bankDetailsLayout.setVisibility(View.VISIBLE);
                    activity2.getBinding().leftInclude.chequeDetailsLayout.setVisibility(View.GONE);
                    activity2.getBinding().leftInclude.sipDetailsLayout.setVisibility(View.GONE);
                    activity2.getBinding().leftInclude.mandateDetailsLayout.setVisibility(View.GONE);
                } else {
                    // An empty mode string marks no selection: all five layouts are drawn
                    // unselected and all five detail sections are hidden, including pay and bank.
                    activity2.setSelectedPaymentMode("");
                    activity2.getBinding().leftInclude.upiLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    activity2.getBinding().leftInclude.optionOneLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    activity2.getBinding().leftInclude.optionTwoLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    activity2.getBinding().leftInclude.optionThreeLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    activity2.getBinding().leftInclude.optionFourLayout.setBackgroundResource(R.drawable.unselected_payment_mode);
                    activity2.getBinding().leftInclude.upiRadioButton.setChecked(false);
                    activity2.getBinding().leftInclude.optionOneRadioButton.setChecked(false);
                    activity2.getBinding().leftInclude.optionTwoRadioButton.setChecked(false);
                    activity2.getBinding().leftInclude.optionThreeRadioButton.setChecked(false);
                    activity2.getBinding().leftInclude.optionFourRadioButton.setChecked(false);
                    activity2.getBinding().leftInclude.payDetailsLayout.setVisibility(View.GONE);
                    activity2.getBinding().leftInclude.bankDetailsLayout.setVisibility(View.GONE);
                    activity2.getBinding().leftInclude.chequeDetailsLayout.setVisibility(View.GONE);
                    activity2.getBinding().leftInclude.sipDetailsLayout.setVisibility(View.GONE);
                    activity2.getBinding().leftInclude.mandateDetailsLayout.setVisibility(View.GONE);
                }
                // Runs in both branches, so the footer is hidden whether UPI was selected or
                // cleared.
                activity2.getBinding().leftInclude.footerLayout.setVisibility(View.GONE);
                // Called last, so the button state reflects the mode and the visibility set above.
                activity2.updateSubmitButtonState();
                return;
        }
    }
}
