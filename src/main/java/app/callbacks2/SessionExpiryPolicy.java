/*
 * Volley retry policy for client requests that reports a 50-second timeout and never actually
 * retries. Its `retry` method throws the received error back every time, which makes Volley stop
 * and deliver the error to the request's error listener. Before throwing, an HTTP 401 response
 * raises the application's session-expired dialog on the activity.
 */
package app.callbacks2;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class SessionExpiryPolicy implements RetryPolicy {
    public final ClientActivity activity;

    public SessionExpiryPolicy(ClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        // This count is reported to Volley, but it has no effect on retries because `retry` always
        // throws.
        return 50000;
    }

    @Override
    public final void retry(VolleyError error) {
        // networkResponse is null when no response was received, such as a timeout, so it is
        // checked before reading the status code.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((AppApplication) activity.getApplication()).showAlertDialog(activity, activity.getString(R.string.txt_session_expired), activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Throws the VolleyError itself, so the caller sees the original error type and status.
        SessionExpiryPolicy.<RuntimeException>rethrow(error);
    }

    /**
     * The generic cast lets the checked VolleyError be thrown from an override that declares no
     * checked exception.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
