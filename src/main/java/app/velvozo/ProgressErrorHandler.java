package app.velvozo;

import android.app.Dialog;

import app.api.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.common.velvozo.VelvoZoActivity;

/**
 * Error listener of the top-scheme screen's requests that show a progress dialog: the dialog is
 * closed (while the screen is still open) and the error is reported the app's usual way.
 */
public final class ProgressErrorHandler implements Response.ErrorListener {
    public final VelvoZoActivity activity;
    public final Dialog dialog;

    public ProgressErrorHandler(VelvoZoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        if (!activity.isFinishing() && dialog.isShowing()) {
            dialog.dismiss();
        }
        AppUtils.handleVolleyError(error, activity.session, activity.getApplicationContext(), "");
    }
}
