/*
 * Error listener for client requests. It closes the request's progress dialog, if one was given,
 * and passes the error with the activity's session to AppUtils.handleVolleyError under the
 * "ignore" tag.
 */
package app.callbacks2;

import android.app.Dialog;
import android.app.ProgressDialog;

import app.api.AppUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import lorvabex.client.activity.ClientActivity;

public final class ErrorDismissListener implements Response.ErrorListener {
    public final ClientActivity activity;
    public final ProgressDialog dialog;

    public ErrorDismissListener(ClientActivity clientActivity, ProgressDialog progressDialog) {
        this.activity = clientActivity;
        this.dialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Dialog dialog2 = this.dialog;
        // Callers may pass no dialog; the error is still handled.
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        AppUtils.handleVolleyError(volleyError, this.activity.session, this.activity.getApplicationContext(), "ignore");
    }
}
