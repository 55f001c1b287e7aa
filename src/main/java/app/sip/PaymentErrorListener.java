/*
 * An error listener passed to ArnListRequest. It dismisses the progress dialog when one is
 * present. Only while the fragment is attached does it hand the error, userSession and host
 * activity to AppUtils.handleVolleyError, the same steps FetchErrorListener takes.
 */
package app.sip;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.api.AppUtils;

public final class PaymentErrorListener implements Response.ErrorListener {
    public final SipFragment fragment;
    public final ProgressDialog progressDialog;

    public PaymentErrorListener(SipFragment sipFragment, ProgressDialog progressDialog) {
        this.fragment = sipFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // The dialog has already been closed by this point, so a detached fragment loses only the
        // error report.
        if (!this.fragment.isAdded()) {
            return;
        }
        SipFragment sipFragment = this.fragment;
        AppUtils.handleVolleyError(volleyError, sipFragment.userSession, sipFragment.hostActivity, "");
    }
}
