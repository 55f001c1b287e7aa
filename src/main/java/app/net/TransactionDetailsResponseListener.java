/*
 * Volley success listener for PurchaseFragment that logs the raw reply, closes the progress dialog
 * and appends each object in result.data to owner.orderList before asking the fragment to render
 * it. A reply that fails to parse is logged and, when a dialog exists, reported with a retry
 * toast.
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

public final class TransactionDetailsResponseListener implements com.android.volley.Response.Listener {

    public final PurchaseFragment owner;
    public final String url;
    public final ProgressDialog progress;

    public TransactionDetailsResponseListener(PurchaseFragment purchaseFragment, String s, ProgressDialog progressDialog) {
        this.owner = purchaseFragment;
        this.url = s;
        this.progress = progressDialog;
    }

    @Override
    public final void onResponse(Object obj) {
        String it = (String) obj;
        // Logged before parsing, so the reply is recorded whatever its shape.
        PurchaseFragment.startTransaction(this.owner, this.url,
                "GET REQ Contains REQ in URL", it, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.TRANSACTION_ENDPOINT);
        Dialog dialog = progress;
        if (dialog != null) {
            dialog.dismiss();
        }
        try {
            JSONObject jSONObject = new JSONObject(it);
            if (jSONObject.optInt("status") == 0) {
                JSONArray jSONArray = jSONObject.optJSONObject("result").getJSONArray("data");
                for (int i = 0; i < jSONArray.length(); i++) {
                    // Items are appended, so entries already in orderList stay; a non-object entry
                    // is added as null by optJSONObject.
                    owner.orderList.add(jSONArray.optJSONObject(i));
                }
                // Called once after the loop; a failure partway leaves the added items in
                // orderList without rendering them.
                owner.populateOrderList();
            }
        } catch (Exception unused) {
            Log.e("TransactionDetails", "Failed to parse transaction details response", unused);
            if (dialog != null) {
                // The toast uses the dialog's context, so it is shown only when a dialog was
                // supplied.
                Toast.makeText(dialog.getContext(), R.string.text_try_again, Toast.LENGTH_SHORT).show();
            }
        }
    }

}
