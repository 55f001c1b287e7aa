/*
 * Checks whether the selected scheme allows the fragment's transaction type. It first hands the
 * URL, a label, the raw reply, a DateUtils timestamp and PURCHASE_ALLOWED_URL to startTransaction,
 * then parses the reply. On status 0 it stores result in tranObject, and then either shows the
 * scheme name or clears selectedScheme and shows a purchase-not-allowed alert.
 */
package app.net;

import app.api.ApiEndpoints;

import app.progress.AlertDialogBuilder;

import com.selvevik.mobile.app.R;

import com.android.volley.Response;

import org.json.JSONObject;

import app.util.DateUtils;

public final class PurchaseResponseListener implements Response.Listener {
    public final AdditionalPurchaseFragment fragment;
    public final String url;

    public PurchaseResponseListener(AdditionalPurchaseFragment additionalPurchaseFragment, String str) {
        this.fragment = additionalPurchaseFragment;
        this.url = str;
    }

    @Override // k3.q.b_2
    public final void onResponse(Object response) {
        String str = (String) response;
        AdditionalPurchaseFragment.startTransaction(this.fragment, this.url, "GET REQ CONTAINS URL IN REQ", str, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.PURCHASE_ALLOWED_URL);
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt("status") == 0) {
                // tranObject is set before the check, so it keeps this reply even when the type is
                // not allowed.
                this.fragment.tranObject = jSONObject.optJSONObject("result");
                // A substring test on the array's JSON text: for ["LUMPSUM","SIP"] and
                // transactionType "SIP" the scheme name is shown.
                if (this.fragment.tranObject.getJSONArray("allowedInvestmentTypes").toString().contains(this.fragment.transactionType)) {
                    this.fragment.schemeNameView.setText(this.fragment.selectedScheme.optString("name"));
                } else {
                    this.fragment.selectedScheme = null;
                    new AlertDialogBuilder(new ButtonBindingCallback2()).show(this.fragment.clientActivity, this.fragment.getString(R.string.alert_dialog_error_txt), this.fragment.getString(R.string.alert_dialog_message_purchase_not_allowed), this.fragment.getString(R.string.alert_dialog_btn_txt), "", true, false);
                }
            } else {
                // A nonzero status changes nothing; parse errors and nulls, such as a missing
                // result or no selectedScheme, are swallowed by the catch.
                jSONObject.optInt("status");
            }
        } catch (Exception e) {
        }
    }
}
