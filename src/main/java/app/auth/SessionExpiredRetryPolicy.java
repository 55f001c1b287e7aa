/*
 * Retry policy for login requests with a 50000 ms timeout that never retries. Each retry call
 * rethrows the error, so Volley delivers it to the request's error listener. A 401 response first
 * shows the session-expired alert on the login activity.
 */
package app.auth;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;
import lorvabex.activity.LoginActivity;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class SessionExpiredRetryPolicy implements RetryPolicy {
    public final LoginActivity activity;

    public SessionExpiredRetryPolicy(LoginActivity activity){
        this.activity = activity;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        // Errors with no network response, such as timeouts, skip the alert and are only rethrown.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            ((AppApplication) activity.getApplication()).showAlertDialog(
                    activity,
                    activity.getString(R.string.txt_session_expired),
                    activity.getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired");
        }
        throw volleyError;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
