/*
 * Volley error handler for AdditionalPurchaseFragment requests that carry a progress dialog. The
 * dialog is closed first, so it goes away even when the fragment fails isStateSafe. Only when that
 * check passes is the error handed to AppUtils.handleVolleyError with the investor, the host
 * activity and an empty string.
 */
package app.net;

import android.app.ProgressDialog;

import app.api.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ProgressErrorListener implements Response.ErrorListener {
    public final AdditionalPurchaseFragment fragment;
    public final ProgressDialog progressDialog;

    public ProgressErrorListener(AdditionalPurchaseFragment additionalPurchaseFragment, ProgressDialog progressDialog) {
        this.fragment = additionalPurchaseFragment;
        this.progressDialog = progressDialog;
    }

    @Override // k3.q.a_2
    public final void onErrorResponse(VolleyError volleyError) {
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (!this.fragment.isStateSafe()) {
            return;
        }
        AppUtils.handleVolleyError(volleyError, this.fragment.investor, this.fragment.hostActivity, "");
    }
}
