/*
 * Receives the permission results of the home's report download and the balance summary request's
 * errors. Any denied permission stops with a toast; otherwise the download named by
 * pendingPermissionAction runs.
 */
package app.callbacks5;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selvevik.mobile.app.R;

import java.util.Map;

import app.api.AppUtils;

/**
 * The home's (BalanceSummaryActivity) storage-permission result, which resumes the report download
 * that asked for it, and the error listener of its balance summary request.
 */
public final class SwitchChangeListener implements ActivityResultCallback<Map<String, Boolean>>, Response.ErrorListener {

    public final BalanceSummaryActivity fragment;

    public SwitchChangeListener(BalanceSummaryActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> grants) {
        // A null map passes as granted; a single false among the grants is enough to stop.
        if (grants != null && grants.containsValue(Boolean.FALSE)) {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show();
            return;
        }
        // Compared without regard to case; a value other than these two does nothing.
        if (fragment.pendingPermissionAction.equalsIgnoreCase("ptSummary")) {
            fragment.downloadPortfolioSummary();
        } else if (fragment.pendingPermissionAction.equalsIgnoreCase("ptValuation")) {
            fragment.downloadPortfolioValuation();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Errors that arrive after the fragment has left are dropped.
        if (fragment.isAdded()) {
            AppUtils.handleVolleyError(error, fragment.session, fragment.hostActivity, "");
        }
    }
}
