/*
 * Loads the dividend option screen's scheme list. It logs the request URL and body with the
 * GET_SCHEME_LIST endpoint and closes the progress dialog. On status 0 it appends each object in
 * result.data to the fragment's schemeList, then asks the fragment to rebuild the scheme spinner.
 */
package app.bse.stp;

import android.app.ProgressDialog;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.ApiEndpoints;
import app.util.DateUtils;

public final class SchemeListSuccessListener implements Response.Listener {
    public final DividendOptionFragment owner;
    public final ProgressDialog dialog;
    public final String url;

    public SchemeListSuccessListener(DividendOptionFragment owner, String url, ProgressDialog dialog) {
        this.owner=owner;
        this.url=url;
        this.dialog=dialog;
    }

    @Override
    public final void onResponse(Object response) {
        String str;
        str = (String) response;
        DividendOptionFragment.logEvent(owner, this.url, "GET REQ CONTAINS URL IN REQ", str, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.GET_SCHEME_LIST);
        // The dialog is closed before parsing, so it goes away even if the body cannot be parsed.
        if (!(dialog == null)) {
            dialog.dismiss();
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            // Only status 0 changes anything, and other statuses give no message. If result is
            // missing, reading data from it throws, and the catch drops the reply.
            if (jSONObject.optInt("status") == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                JSONArray jSONArray = optJSONObject.getJSONArray("data");
                // Entries are appended to the existing schemeList. An empty data array still leads
                // to setupSchemeSpinner.
                for (int i = 0; i < jSONArray.length(); i++) {
                    owner.schemeList.add(jSONArray.optJSONObject(i));
                }
                owner.setupSchemeSpinner();
            }
        } catch (Exception unused) {
        }
    }


}
