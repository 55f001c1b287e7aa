package app.sip;

import android.app.ProgressDialog;

import app.api.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Closes the progress dialog first, then reports the error only while the fragment passes isAdded().
 */
public final class DialogErrorListener implements Response.ErrorListener {
    public final AdditionalSipFragment owner;
    public final ProgressDialog progressDialog;

    public DialogErrorListener(AdditionalSipFragment additionalSipFragment, ProgressDialog progressDialog) {
        this.owner = additionalSipFragment;
        this.progressDialog = progressDialog;
    }

    @Override // k3.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Skipping the report when isAdded() is false avoids touching the session and activity of a
        // fragment that may be gone.
        if (this.owner.isAdded()) {
            AdditionalSipFragment additionalSipFragment = this.owner;
            AppUtils.handleVolleyError(volleyError, additionalSipFragment.session, additionalSipFragment.hostActivity, "");
        }
    }
}
