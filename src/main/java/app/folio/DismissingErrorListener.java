/*
 * Volley error callback that first closes the progress dialog. Then, if the fragment is still
 * added, it passes the error with the fragment's session and context to
 * AppUtils.handleVolleyError.
 */
package app.folio;

import android.app.ProgressDialog;

import app.api.AppUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DismissingErrorListener implements Response.ErrorListener {
    public final PdfDownloadFragment fragment;
    public final ProgressDialog progressDialog;


    public DismissingErrorListener(PdfDownloadFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;

    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        PdfDownloadFragment fragment = this.fragment;
        // The activity checked is brokerActivity when set, else clientActivity, so clientActivity
        // must be non-null whenever brokerActivity is null. If that activity is finishing, the
        // dialog is left alone.
        if(fragment.brokerActivity != null){
            if (!fragment.brokerActivity.isFinishing()) {
                ProgressDialog progressDialog = this.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        }else {
            if (!fragment.clientActivity.isFinishing()) {
                ProgressDialog progressDialog = this.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        }

        // isAdded() gates error handling so no UI is shown once the fragment fails that check.
        if (!this.fragment.isAdded()) {
            return;
        }
        // This is reached only while the fragment is added, so it has a host context to report
        // into.
        AppUtils.handleVolleyError(volleyError, this.fragment.userSession, this.fragment.getContext(), "");
    }
}
