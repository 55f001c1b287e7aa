/*
 * Retry policy for broker requests that reports a 50000 ms timeout, but its retry method always
 * throws, so a failed request is not retried. A 401 reply first shows the session-expired alert.
 */
package app.broker;

import android.content.Context;

import com.selvevik.mobile.app.R;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;

public final class BrokerRetryPolicy implements RetryPolicy {
    public final BrokerActivity activity;

    public BrokerRetryPolicy(BrokerActivity activity) { this.activity = activity; }

    @Override
    public int getCurrentTimeout() { return 50000; }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        // A failure with no network response has no status code to check.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            // Throws ClassCastException if the application is not an AppApplication.
            Context context = activity;
            ((AppApplication) activity.getApplication()).showAlertDialog(
                context,
                context.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            );
        }
        // Throwing ends Volley's retry loop and hands the error to the request's error listener.
        throw error;
    }

    /**
     * The reported count of 50000 never leads to a retry, since retry always throws.
     */
    @Override
    public int getCurrentRetryCount() { return 50000; }
}
