/*
 * Handles the text body of the scheme-list GET request. It closes the progress dialog, parses the
 * JSON, and when status is 0 it appends every entry of result.data to the owner's schemes list. It
 * then asks the owner to show the scheme dialog.
 */
package app.sip;

import android.app.ProgressDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;

public final class DataListResponseListener implements Response.Listener {
    public final AdditionalSipFragment owner;
    public final ProgressDialog progressDialog;

    public DataListResponseListener(AdditionalSipFragment additionalSipFragment, ProgressDialog progressDialog) {
        this.owner = additionalSipFragment;
        this.progressDialog = progressDialog;
    }

    @Override // k3.Response.Listener
    public void onResponse(Object obj) {
        String response = (String) obj;
        ProgressDialog progressDialog = this.progressDialog;
        // The dialog may be null, so it is dismissed only when present. It is closed before
        // parsing, so it goes away even when the body cannot be parsed.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") == 0) {
                JSONObject result = json.optJSONObject("result");
                int defaultCode = AdditionalSipFragment.DEFAULT_CODE;
                JSONArray data = result.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    // Entries are appended to whatever schemes already holds; nothing is cleared
                    // first.
                    this.owner.schemes.add(data.optJSONObject(i));
                }
                this.owner.showSchemeDialog();
            }
        } catch (Exception e) {
        }
    }
}
