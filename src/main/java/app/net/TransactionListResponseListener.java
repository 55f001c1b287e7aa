/*
 * Volley success listener for OrdersFragment that logs the raw reply, closes the progress dialog
 * and appends each object in result.data to owner.transactionList before the fragment renders it.
 * A parsing failure is logged and, when a dialog exists, shown as a retry toast.
 */
package app.net;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import com.selvevik.mobile.app.R;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.ApiEndpoints;
import app.util.DateUtils;

public final class TransactionListResponseListener implements com.android.volley.Response.Listener {
    public final OrdersFragment owner;
    public final String url;
    public final ProgressDialog progress;

    public TransactionListResponseListener(OrdersFragment owner, String s, ProgressDialog progressDialog) {
        this.owner = owner;
        this.url = s;
        this.progress = progressDialog;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        // The raw reply is logged before parsing, so even malformed text is recorded.
        this.owner.startTransaction(this.url, "GET REQ CONTAINS URL IN REQ",
                response, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.TRANSACTION_ENDPOINT);
        Dialog dialog = progress;
        if (dialog != null) {
            dialog.dismiss();
        }
        try {
            JSONObject jSONObject = new JSONObject(response);
            // Any status other than 0 leaves transactionList and the screen unchanged.
            if (jSONObject.optInt("status") == 0) {
                JSONArray jSONArray = jSONObject.optJSONObject("result").getJSONArray("data");
                for (int i = 0; i < jSONArray.length(); i++) {
                    // Appends rather than replaces; a non-object array entry becomes a null item
                    // through optJSONObject.
                    owner.transactionList.add(jSONArray.optJSONObject(i));
                }
                // Runs once after the loop, so a failure partway adds items without rendering
                // them.
                this.owner.populateTransactionList();
            }
        } catch (Exception unused) {
            Log.e("TransactionList", "Failed to parse transaction response", unused);
            if (dialog != null) {
                // Needs the dialog's context, so no toast appears when no dialog was given.
                Toast.makeText(dialog.getContext(), R.string.text_try_again, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
