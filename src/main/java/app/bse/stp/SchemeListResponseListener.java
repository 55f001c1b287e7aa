/*
 * Success listener for the scheme list request. It logs the raw response against the fund-schemes
 * endpoint and dismisses the progress dialog. When the JSON status is 0 it appends each object
 * under result.data to the fragment's scheme list, then asks the fragment to redraw it.
 */
package app.bse.stp;

import android.app.Dialog;
import android.app.ProgressDialog;

import app.api.ApiEndpoints;
import app.util.DateUtils;
import com.android.volley.Response;
import org.json.JSONArray;
import org.json.JSONObject;

public final class SchemeListResponseListener implements Response.Listener {
    public final SchemeListFragment owner;
    public final String url;
    public final ProgressDialog progressDialog;

    public SchemeListResponseListener(SchemeListFragment schemeListFragment, String str, ProgressDialog progressDialog) {
        this.owner = schemeListFragment;
        this.url = str;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(final Object obj) {
        SchemeListFragment owner = this.owner;
        String str = this.url;
        final String str2 = (String) obj;
        // Logging runs before parsing, so a body that fails to parse is still recorded with its
        // URL and a timestamp.
        SchemeListFragment.logApiResponse(owner, str, "GET REQ CONTAINS REQ IN URL", str2, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.GET_FUND_SCHEAMES);
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        try {
            JSONObject responseObject = new JSONObject(str2);
            // Any other status, or a parse failure caught below, leaves the list untouched and
            // skips populateSchemes.
            if (responseObject.optInt("status") == 0) {
                JSONArray fundsArray = responseObject.optJSONObject("result").getJSONArray("data");
                int length = fundsArray.length();
                for (int i = 0; i < length; i++) {
                    // Items are appended, not replaced, so a second response adds to the schemes
                    // already held.
                    owner.schemes.add(fundsArray.optJSONObject(i));
                }
                owner.populateSchemes();
            }
        } catch (Exception e) {
        }
    }
}
