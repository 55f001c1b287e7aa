/*
 * Volley error handler for PdfDownloadFragment requests. It always closes the progress dialog,
 * then passes the error to the shared AppUtils handler only while the fragment is still attached.
 */
package app.investor;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.api.AppUtils;

public final class FormErrorListener implements Response.ErrorListener {
    public final PdfDownloadFragment fragment;
    public final ProgressDialog progressDialog;

    public FormErrorListener(final PdfDownloadFragment fragment,
                             final ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(final VolleyError volleyError) {
        progressDialog.dismiss();
        // Once the fragment has left its activity, the error is dropped here; the dialog has
        // already been dismissed above.
        if (!fragment.isAdded()) {
            return;
        }
        AppUtils.handleVolleyError(volleyError, fragment.session, fragment.hostActivity, "");
    }
}
