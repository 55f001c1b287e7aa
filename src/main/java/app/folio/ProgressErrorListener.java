/*
 * Serves as CookieRefreshRequest's error callback. It dismisses the progress dialog unless the
 * owning activity is finishing. Then, only while the fragment is added, it delegates the error to
 * AppUtils.handleVolleyError with the session and context.
 */
package app.folio;

import android.app.ProgressDialog;

import app.api.AppUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ProgressErrorListener implements Response.ErrorListener {
    public final PdfDownloadFragment fragment;
    public final ProgressDialog progressDialog;


    public ProgressErrorListener(PdfDownloadFragment pdfDownloadFragment, ProgressDialog progressBar) {
        this.fragment = pdfDownloadFragment;
        this.progressDialog = progressBar;

    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {


        PdfDownloadFragment fragment = this.fragment;
        // brokerActivity is used when set. When it is null, clientActivity is dereferenced and
        // must exist. The null check on the dialog covers callers that pass none.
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


        // Stops before error handling when isAdded() is false, so no dialog or session change follows.
        if (!this.fragment.isAdded()) {
            return;
        }
        AppUtils.handleVolleyError(volleyError, this.fragment.userSession, this.fragment.getContext(), "");

    }
}
