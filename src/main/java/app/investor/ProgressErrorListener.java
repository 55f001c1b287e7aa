/*
 * Error handler paired with MessageStringRequest. It dismisses the progress dialog first; then, if
 * the PdfDownloadFragment is still added, it hands the error, session and host activity to
 * AppUtils.handleVolleyError with an empty last argument.
 */
package app.investor;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.api.AppUtils;

public final class ProgressErrorListener implements Response.ErrorListener {
    public final PdfDownloadFragment fragment;
    public final ProgressDialog progressDialog;

    public ProgressErrorListener(final PdfDownloadFragment fragment,
                                 final ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(final VolleyError volleyError) {
        progressDialog.dismiss();
        // A fragment that is no longer added gets no error handling; only the dialog is closed.
        if (!fragment.isAdded()) {
            return;
        }
        AppUtils.handleVolleyError(volleyError, fragment.session, fragment.hostActivity, "");
    }
}
