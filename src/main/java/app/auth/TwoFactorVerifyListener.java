/*
 * Handles a failed two-factor OTP verification request. It closes the progress dialog if there is
 * one and passes the error, the activity's session and its application context to
 * AppUtils.handleVolleyError with an empty tag.
 */
package app.auth;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.activity.TwoFactorOTPVerifyActivity;

import app.api.AppUtils;

public class TwoFactorVerifyListener implements Response.ErrorListener {
    private final TwoFactorOTPVerifyActivity activity;
    private final ProgressDialog progressDialog;

    public TwoFactorVerifyListener(TwoFactorOTPVerifyActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError error) {
        ProgressDialog progressDialog = this.progressDialog;
        // The dialog may be absent, so a null check guards the dismiss. The error is handled in
        // either case.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        AppUtils.handleVolleyError(error, this.activity.session, this.activity.getApplicationContext(), "");
    }
}
