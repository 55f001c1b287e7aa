/*
 * Error handler for ProfileJsonRequest. It dismisses the progress dialog when one exists and,
 * while the ProfileFragment is still attached, passes the error to the shared AppUtils handler.
 */
package app.investor;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.api.AppUtils;

public final class RequestErrorListener implements Response.ErrorListener {
    public final ProfileFragment fragment;
    public final ProgressDialog progressDialog;

    public RequestErrorListener(final ProfileFragment fragment,
                                final ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(final VolleyError volleyError) {
        // Unlike the PdfDownloadFragment error listeners, this one accepts a null dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (!fragment.isAdded()) {
            return;
        }
        AppUtils.handleVolleyError(volleyError, fragment.session, fragment.hostActivity, "");
    }
}
