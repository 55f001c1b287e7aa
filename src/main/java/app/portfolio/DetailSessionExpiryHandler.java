/*
 * Volley retry policy for folio detail requests that never resends. retry always rethrows the
 * error it was given, first showing a session-expired alert when the server answered with HTTP
 * 401.
 */
package app.portfolio;

import com.selvevik.mobile.app.R;

public final class DetailSessionExpiryHandler implements com.android.volley.RetryPolicy {
    public final FolioListFragment activity;

    @Override
    public final int getCurrentTimeout() {
        // Volley reads this as milliseconds, so each attempt may wait 50 seconds.
        return 50000;
    }

    public DetailSessionExpiryHandler(FolioListFragment folioListFragment) {
        this.activity = folioListFragment;
    }

    @Override
    public final void retry(com.android.volley.VolleyError volleyError) throws com.android.volley.VolleyError {
        // With no HTTP reply, networkResponse is null, so reading its status throws inside this
        // try. That exception is swallowed and the original error is still rethrown below.
        try {
            if (volleyError.networkResponse.statusCode == 401) {
                FolioListFragment folioListFragment = this.activity;
                folioListFragment.application.showAlertDialog(folioListFragment.hostContext, folioListFragment.getString(R.string.txt_session_expired), this.activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
            }
        } catch (Exception unused) {
        }
        // Throwing from retry tells Volley to stop and deliver the error to the request's error
        // listener.
        throw volleyError;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
