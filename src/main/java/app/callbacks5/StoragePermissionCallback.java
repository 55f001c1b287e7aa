/*
 * Serves a BalanceSummaryActivity both as a Volley error listener and as the result callback of a
 * multiple-permission request. Errors go to AppUtils.handleVolleyError only while the host is
 * added. A permission result retries the download named in pendingPermissionAction.
 */
package app.callbacks5;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.selvevik.mobile.app.R;

import java.util.Map;

import app.api.AppUtils;

public final class StoragePermissionCallback implements ActivityResultCallback, com.android.volley.Response.ErrorListener {

    public final BalanceSummaryActivity host;

    public StoragePermissionCallback(BalanceSummaryActivity host) {
        this.host = host;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        BalanceSummaryActivity f = host;
        if (f.isAdded()) {
            AppUtils.handleVolleyError(error, f.session, f.hostActivity, "");
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        BalanceSummaryActivity f = host;
        // The result maps each requested permission name to whether it was granted.
        Map<String, Boolean> results = (Map<String, Boolean>) obj;
        // Treated as granted when at least one requested permission was granted
        boolean granted = results.containsValue(Boolean.TRUE);
        if (!granted) {
            Toast.makeText(f.context, f.getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show();
        }
        if (granted) {
            // Only "ptSummary" and "ptValuation", compared ignoring case, start a download; any
            // other pending action does nothing after a grant.
            if (f.pendingPermissionAction.equalsIgnoreCase("ptSummary")) {
                f.downloadPortfolioSummary();
            } else if (f.pendingPermissionAction.equalsIgnoreCase("ptValuation")) {
                f.downloadPortfolioValuation();
            }
        }
    }
}
