package app.investor;

import android.app.ProgressDialog;

import app.api.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import investor.InvestorFragment;

/**
 * Volley error callback for an InvestorFragment request: hides the progress dialog first, then
 * reports the error only while the fragment still passes isAdded().
 */
public final class ProgressDismissErrorListener implements Response.ErrorListener {
    public final InvestorFragment fragment;
    public final ProgressDialog progressDialog;

    public ProgressDismissErrorListener(InvestorFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Dismissed before the isAdded() check so the dialog never stays up after the fragment has
        // gone.
        if (progressDialog != null) progressDialog.dismiss();
        if (!fragment.isAdded()) return;
        AppUtils.handleVolleyError(volleyError, fragment.userSession, fragment.hostActivity, "");
    }
}
