/*
 * Volley success listener for PurchaseFragment that logs the raw reply, then checks whether the
 * selected scheme allows the fragment's transactionType. An allowed reply stores "result" in
 * owner.tranObject, shows the scheme name and refreshes the purchase form and payment options. A
 * disallowed one clears selectedScheme and shows an error dialog.
 */
package app.net;

import com.selvevik.mobile.app.R;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.ApiEndpoints;
import app.progress.AlertDialogBuilder;
import app.util.DateUtils;

public final class FolioDetailsResponseListener implements com.android.volley.Response.Listener {

    public final PurchaseFragment owner;
    public final String tag;

    public FolioDetailsResponseListener(PurchaseFragment purchaseFragment, String tag) {
        this.owner = purchaseFragment;
        this.tag = tag;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        // The reply is logged through startTransaction before parsing, so it is recorded even when
        // the JSON is malformed.
        PurchaseFragment.startTransaction(this.owner, this.tag,
                "Get Req contains Req in URL", str,
                DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.PURCHASE_ENDPOINT);
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt("status") == 0) {
                owner.tranObject = jSONObject.optJSONObject("result");
                JSONArray jsonArray = owner.tranObject.getJSONArray("allowedInvestmentTypes");
                // The test is a substring search on the array's JSON text: for ["A","B"], type "B"
                // matches, and so would any fragment of that text.
                if (jsonArray.toString().contains(owner.transactionType)) {
                    owner.schemeNameView.setText(owner.selectedScheme.optString("name"));
                    owner.refreshPurchaseForm();
                    owner.refreshPaymentOptions();
                } else {
                    // Clearing selectedScheme keeps the rejected scheme from being used later by
                    // the fragment.
                    owner.selectedScheme = null;
                    new AlertDialogBuilder(new PanRequest()).show(owner.clientActivity,
                            owner.getString(R.string.alert_dialog_error_txt),
                            owner.getString(R.string.alert_dialog_message_purchase_not_allowed),
                            owner.getString(R.string.alert_dialog_btn_txt),
                            "", true, false);
                }
            } else {
                jSONObject.optInt("status");
            }
        } catch (Exception unused) {
        }

    }

}
