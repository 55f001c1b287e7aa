/*
 * Volley retry policy that never retries: every call to retry rethrows the error. On HTTP 401 it
 * first shows a session-expired alert through the application object.
 */
package app.session;

import com.selvevik.mobile.app.R;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import android.app.Activity;

import lorvabex.activity.AppApplication;

public final class SessionExpiryHandler implements RetryPolicy {
    public final Activity activity;

    public SessionExpiryHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final int getCurrentTimeout() {
        // Volley reads this as milliseconds, so each attempt gets 50 seconds.
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        // Without a network response there is no status code, as with a timeout or no connection,
        // so it fails with no alert.
        if (volleyError.networkResponse == null) throw volleyError;
        if (volleyError.networkResponse.statusCode == 401) {
            ((AppApplication) activity.getApplication()).showAlertDialog(activity, activity.getString(R.string.txt_session_expired), activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Throwing ends Volley's retry loop, so the request goes to its error listener.
        throw volleyError;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
