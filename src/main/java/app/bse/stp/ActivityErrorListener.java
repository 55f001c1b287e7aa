/*
 * Handles a failed request for a SchemeListFragment: it dismisses the progress dialog it was
 * given, then, if the fragment is still attached, passes the error with the fragment's user
 * session and host activity to AppUtils.handleVolleyError.
 */
package app.bse.stp;

import android.app.ProgressDialog;

import app.api.AppUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ActivityErrorListener implements Response.ErrorListener {
    public final SchemeListFragment owner;
    public final ProgressDialog dialog;

    public ActivityErrorListener(SchemeListFragment owner, ProgressDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        dialog.dismiss();
        // isAdded() gates error handling; when it is false only the dialog is dismissed.
        if (!owner.isAdded()) {
            return;
        }
        AppUtils.handleVolleyError(error, owner.userSession, owner.hostActivity, "");
    }

}
