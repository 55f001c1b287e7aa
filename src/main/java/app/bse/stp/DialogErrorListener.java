package app.bse.stp;

import android.app.ProgressDialog;

import app.api.AppUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley error handler for the ARN request.
 */
public final class DialogErrorListener implements Response.ErrorListener {
    public final DividendOptionFragment owner;
    public final ProgressDialog dialog;

    public DialogErrorListener(DividendOptionFragment owner, ProgressDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        // The dialog is always dismissed, before the isAdded() check, so it never stays open on error.
        dialog.dismiss();

        if (!owner.isAdded()) {
            return;
        }
        AppUtils.handleVolleyError(error, owner.userSession, owner.hostActivity, "");
    }
}
