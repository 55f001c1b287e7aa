/*
 * Handles the scheme-list reply for AdditionalPurchaseFragment. It passes the URL, a request
 * label, the raw reply, the current time formatted by DateUtils and SCHEME_LIST_URL to the
 * fragment's startTransaction, closes the progress dialog, and then parses the reply.
 */
package app.net;

import android.app.ProgressDialog;

import app.api.ApiEndpoints;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.DateUtils;

public final class ListResponseListener implements Response.Listener {
    public final AdditionalPurchaseFragment fragment;
    public final ProgressDialog progressDialog;
    public final String url;

    public ListResponseListener(AdditionalPurchaseFragment additionalPurchaseFragment, String str, ProgressDialog progressDialog) {
        this.fragment = additionalPurchaseFragment;
        this.url = str;
        this.progressDialog = progressDialog;
    }

    @Override // k3.q.b_2
    public final void onResponse(Object response) {
        String str = (String) response;
        AdditionalPurchaseFragment.startTransaction(this.fragment, this.url, "GET REQ CONTAINS URL IN REQ", str, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.SCHEME_LIST_URL);
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            // optInt gives 0 for a missing status, so a reply without a status is handled as
            // success.
            if (jSONObject.optInt("status") == 0) {
                // A missing result object or data array throws, and the catch swallows it, so no
                // dialog appears.
                JSONArray jSONArray = jSONObject.optJSONObject("result").getJSONArray("data");
                for (int i = 0; i < jSONArray.length(); i++) {
                    // Items are appended without clearing schemeList first, and optJSONObject adds
                    // null for an element that is not an object.
                    this.fragment.schemeList.add(jSONArray.optJSONObject(i));
                }
                this.fragment.showChangeSchemeDialog();
            }
        } catch (Exception e) {
        }
    }
}
