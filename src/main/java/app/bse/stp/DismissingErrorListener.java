/*
 * Handles a failed request for the dividend option screen: it closes the progress dialog, then
 * passes the error to AppUtils.handleVolleyError only if the fragment reports it is ready.
 */
package app.bse.stp;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.api.AppUtils;

public final class DismissingErrorListener implements Response.ErrorListener {
    public final DividendOptionFragment owner;
    public final ProgressDialog dialog;

    public DismissingErrorListener(DividendOptionFragment owner, ProgressDialog dialog) {
        this.owner=owner;
        this.dialog=dialog;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // The dialog is closed even when the fragment is not ready, so an open dialog does not
        // outlive the failure.
        if (!(this.dialog == null)) {
            this.dialog.dismiss();
        }
        if (!owner.isReady()) {
            return;
        }
        AppUtils.handleVolleyError(volleyError, owner.userSession, owner.hostActivity, "");
    }


}
