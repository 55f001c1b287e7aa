/*
 * Error listener for dividend-option requests that show a progress dialog. It closes the dialog,
 * then passes the error and the fragment's session to handleVolleyError.
 */
package app.bse.stp;

import android.app.ProgressDialog;

import app.api.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DismissingErrorListener2 implements Response.ErrorListener {
    public final DividendOptionFragment fragment;
    public final ProgressDialog progressDialog;

    public DismissingErrorListener2(DividendOptionFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // The dialog is closed before this check, so it closes even if the fragment has detached.
        if (!fragment.isAdded()) return;

        AppUtils.handleVolleyError(volleyError, fragment.userSession,
                fragment.hostActivity, "");
    }
}
