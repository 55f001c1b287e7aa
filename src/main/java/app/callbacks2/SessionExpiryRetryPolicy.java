/*
 * Volley retry policy for client requests that allows no retries: every failure is rethrown. A 401
 * response first shows the session-expired alert through the application, asking the user to log
 * in again.
 */
package app.callbacks2;

import com.selvevik.mobile.app.R;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;

public final class SessionExpiryRetryPolicy implements RetryPolicy {
    public final ClientActivity activity;

    public SessionExpiryRetryPolicy(ClientActivity clientActivity) {
        this.activity = clientActivity;
    }

    @Override
    public int getCurrentTimeout() {
        // 50000 ms per attempt.
        return 50000;
    }

    @Override
    public void retry(VolleyError volleyError) {
        // A timeout or connection error has no networkResponse.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            AppApplication appApplication = (AppApplication) this.activity.getApplication();
            ClientActivity clientActivity = this.activity;
            // The "sessionExpired" tag is passed to the application's alert helper along with the
            // two localized texts.
            appApplication.showAlertDialog(clientActivity, clientActivity.getString(R.string.txt_session_expired), this.activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Throwing stops Volley's retry loop and delivers the error to the request's error
        // listener.
        SessionExpiryRetryPolicy.<RuntimeException>rethrow(volleyError);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
        // Under erasure the cast performs no check, so the checked VolleyError leaves retry
        // unchanged without a throws clause.
        throw (T) throwable;
    }

    @Override
    public int getCurrentRetryCount() {
        // Not read by retry, which throws on every call.
        return 50000;
    }
}
