/*
 * Volley error handler that closes the progress dialog when the owning activity is not finishing.
 * It then hands the error, with the fragment's session and context, to AppUtils.handleVolleyError.
 */
package app.folio;

import android.app.ProgressDialog;

import app.api.AppUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SessionErrorListener implements Response.ErrorListener {
    public final PdfDownloadFragment fragment;
    public final ProgressDialog progressDialog;


    public SessionErrorListener(PdfDownloadFragment pdfDownloadFragment, ProgressDialog progressBar) {
        this.fragment = pdfDownloadFragment;
        this.progressDialog = progressBar;

    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        PdfDownloadFragment fragment = this.fragment;
        // The owning activity is brokerActivity if set, else clientActivity, which must then be
        // non-null. A null dialog is skipped.
        if(fragment.brokerActivity != null){
            if (!fragment.brokerActivity.isFinishing()) {
                if (this.progressDialog != null) {
                    this.progressDialog.dismiss();
                }
            }
        }else {
            if (!fragment.clientActivity.isFinishing()) {
                if (this.progressDialog != null) {
                    this.progressDialog.dismiss();
                }
            }
        }


        // Error handling runs only when isAdded() holds.
        if (!this.fragment.isAdded()) {
            return;
        }
        AppUtils.handleVolleyError(volleyError, this.fragment.userSession, this.fragment.getContext(), "");

    }
}
