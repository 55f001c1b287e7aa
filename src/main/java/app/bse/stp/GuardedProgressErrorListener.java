/*
 * Volley error listener for the dividend option screen. It dismisses the request's progress dialog
 * if one was given and forwards the error to AppUtils.handleVolleyError with the fragment's
 * investor session and host activity.
 */
package app.bse.stp;

import android.app.Dialog;
import android.app.ProgressDialog;

import app.api.AppUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class GuardedProgressErrorListener implements Response.ErrorListener {
    public final DividendOptionFragment fragment;
    public final ProgressDialog progressDialog;

    public GuardedProgressErrorListener(DividendOptionFragment dividendOptionFragment, ProgressDialog progressDialog) {
        this.fragment = dividendOptionFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Error handling is skipped once the fragment is detached; the dialog is still dismissed
        // first.
        if (this.fragment.isAdded()) {
            AppUtils.handleVolleyError(volleyError, this.fragment.investor, this.fragment.hostActivity, "");
        }
    }
}
