/*
 * copies the bank a user picks in a BankAdapter list into the NSE transaction activity's
 * redemption fields. accNo goes to redemptionBankAcNo, bankCode to redemptionBankCode and ifsc to
 * redemptionBankIfsc. Each pick overwrites the values from the previous one.
 */
package app.transaction.listeners;

import lorvabex.common.alltransactions.NseTransactionActivity;
import kotlin.jvm.internal.Intrinsics;

import app.ui.BankAdapter;

import org.json.JSONObject;

public final class NseBankDetailsCallback implements BankAdapter.OnBankSelectedListener {
    public final NseTransactionActivity activity;

    public NseBankDetailsCallback(NseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(JSONObject bankJsonObject) {
        NseTransactionActivity tempActivity = this.activity;
        // optString gives an empty string for a missing key, so a bank entry without accNo stores
        // an empty account number rather than null
        String value = bankJsonObject.optString("accNo");
        Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
        // the three fields are written one after another, so for a moment the activity holds the
        // new account number with the old bank code
        tempActivity.redemptionBankAcNo = value;
        tempActivity = this.activity;
        value = bankJsonObject.optString("bankCode");
        Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
        tempActivity.redemptionBankCode = value;
        tempActivity = this.activity;
        value = bankJsonObject.optString("ifsc");
        Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
        tempActivity.redemptionBankIfsc = value;
    }
}
