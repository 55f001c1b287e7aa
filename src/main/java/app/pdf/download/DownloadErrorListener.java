/*
 * Volley error listener for a SchemeListFragment download: it passes the error to the shared
 * AppUtils error handling with the fragment's session and activity, then closes the progress
 * dialog.
 */
package app.pdf.download;

import android.app.ProgressDialog;

import app.api.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DownloadErrorListener implements Response.ErrorListener {

    public final SchemeListFragment fragment;
    public final ProgressDialog progressDialog;

    public DownloadErrorListener(SchemeListFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.progressDialog = dialog;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        AppUtils.handleVolleyError(error, this.fragment.userSession, this.fragment.requireActivity(), "");
        // The broker activity is checked first and the client activity is used when it is null, so
        // one of the two has to be set; dismissal is skipped while that host is finishing or when
        // no dialog was given.
        if (this.fragment.brokerActivity != null) {
            if (!this.fragment.brokerActivity.isFinishing()) {
                if (this.progressDialog != null)
                    progressDialog.dismiss();
            }
        } else {
            if (!this.fragment.clientActivity.isFinishing()) {
                if (this.progressDialog != null)
                    progressDialog.dismiss();
            }
        }
    }
}
