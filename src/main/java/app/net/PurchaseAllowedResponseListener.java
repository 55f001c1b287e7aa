/*
 * Volley success listener for OrdersFragment that logs the raw reply and then checks whether the
 * selected scheme permits the fragment's transactionType. On success it stores "result" in
 * owner.tranObject; an allowed type shows the scheme name, a disallowed one clears selectedScheme
 * and opens an error dialog.
 */
package app.net;

import com.selvevik.mobile.app.R;

import org.json.JSONObject;

import app.api.ApiEndpoints;
import app.progress.AlertDialogBuilder;
import app.util.DateUtils;

public final class PurchaseAllowedResponseListener implements com.android.volley.Response.Listener {

    public final OrdersFragment owner;
    public final String tag;

    public PurchaseAllowedResponseListener(OrdersFragment ordersFragment, String tag) {
        this.owner = ordersFragment;
        this.tag = tag;
    }

    @Override
    public final void onResponse(Object obj) {
        String  it = (String) obj;
        // Logged before parsing, so the raw text is recorded even if it is not valid JSON.
        this.owner.startTransaction(this.tag,
                "GET REQ CONTAINS URL IN REQ", it,
                DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.PURCHASE_ENDPOINT);
        try {
            JSONObject jSONObject = new JSONObject( it );
            if (jSONObject.optInt("status") == 0) {
                this.owner.tranObject = jSONObject.optJSONObject("result");
                // A substring test on the array's JSON text: with ["A","B"], type "B" matches, as
                // would any piece of that text.
                if (this.owner.tranObject.getJSONArray("allowedInvestmentTypes").toString().contains(this.owner.transactionType)) {
                    // Only the scheme name is updated here; no form refresh follows.
                    this.owner.schemeNameView.setText(
                            this.owner.selectedScheme.optString(
                                    "name"));
                } else {
                    OrdersFragment ordersFragment = this.owner;
                    // Clearing selectedScheme stops the rejected scheme from being carried
                    // forward.
                    ordersFragment.selectedScheme = null;
                    // ButtonIdHandler only reads the clicked button's id, so the dialog's button
                    // just closes it.
                    new AlertDialogBuilder(new ButtonIdHandler()).show(
                            ordersFragment.clientActivity,
                            ordersFragment.getString(R.string.alert_dialog_error_txt),
                            ordersFragment.getString(R.string.alert_dialog_message_purchase_not_allowed),
                            ordersFragment.getString(R.string.alert_dialog_btn_txt),
                            "", true, false);
                }
            } else if (jSONObject.optInt("status") == -1) {
            }
        } catch (Exception unused) {
        }
    }

}
