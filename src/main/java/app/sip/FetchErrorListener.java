/*
 * An error listener for SipFragment requests. It dismisses the progress dialog if one was given.
 * Then, only while the fragment is attached, it passes the error, userSession and host activity to
 * AppUtils.handleVolleyError.
 */
package app.sip;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.api.AppUtils;

public final class FetchErrorListener implements Response.ErrorListener {
    public final SipFragment fragment;
    public final ProgressDialog progressDialog;

    public FetchErrorListener(SipFragment sipFragment, ProgressDialog progressDialog) {
        this.fragment = sipFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Dialog dialog = this.progressDialog;
        // The dialog is dismissed before the isAdded check, so it closes even for a detached
        // fragment.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (!this.fragment.isAdded()) {
            return;
        }
        SipFragment sipFragment = this.fragment;
        AppUtils.handleVolleyError(error, sipFragment.userSession, sipFragment.hostActivity, "");
    }
}
