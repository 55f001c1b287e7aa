/*
 * Error listener for folio list requests. It closes the progress dialog it was given, if there is
 * one. It then passes the error to the shared handler with the fragment's session and application
 * context, only while the fragment is attached.
 */
package app.portfolio;

import android.app.Dialog;
import android.app.ProgressDialog;

import app.api.AppUtils;

public final class ProgressErrorListener implements com.android.volley.Response.ErrorListener {
    public final ProgressDialog dialog;
    public final FolioListFragment activity;

    public ProgressErrorListener(FolioListFragment fragment, ProgressDialog progressDialog) {
        this.activity = fragment;
        this.dialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError volleyError) {
        Dialog dialog = this.dialog;
        // The dialog may be null, in which case this step is skipped.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (this.activity.isAdded()) {
            FolioListFragment fragment = this.activity;
            AppUtils.handleVolleyError(volleyError, fragment.userSession, fragment.appContext, "");
        }
    }
}
