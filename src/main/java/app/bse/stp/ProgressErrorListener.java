/*
 * Volley error listener for the scheme list screen. It dismisses the optional progress dialog and
 * passes the error, the fragment's investor and its host activity to AppUtils.handleVolleyError.
 */
package app.bse.stp;

import android.app.Dialog;
import android.app.ProgressDialog;

import app.api.AppUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ProgressErrorListener implements Response.ErrorListener {
    public final SchemeListFragment fragment;
    public final ProgressDialog progressDialog;

    public ProgressErrorListener(SchemeListFragment schemeListFragment, ProgressDialog progressDialog) {
        this.fragment = schemeListFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        // There is no isAdded check here, so the error is handled whether or not the fragment is
        // still attached.
        AppUtils.handleVolleyError(volleyError, this.fragment.investor, this.fragment.hostActivity, "");
    }
}
