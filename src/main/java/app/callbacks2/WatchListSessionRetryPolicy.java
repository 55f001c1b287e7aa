/*
 * Retry policy with a single attempt. retry shows the session-expired alert for a 401 response,
 * then throws the error back, so Volley fails the request at once and calls its error listener.
 */
package app.callbacks2;

import com.selvevik.mobile.app.R;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;

public final class WatchListSessionRetryPolicy implements RetryPolicy {
    public final ClientActivity activity;

    public WatchListSessionRetryPolicy(ClientActivity clientActivity) {
        this.activity = clientActivity;
    }

    @Override
    public int getCurrentTimeout() {
        // 50000 ms before an attempt times out.
        return 50000;
    }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        // Errors without a networkResponse (timeouts, no connection) are passed straight on.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            AppApplication appApplication = (AppApplication) this.activity.getApplication();
            ClientActivity clientActivity = this.activity;
            appApplication.showAlertDialog(clientActivity, clientActivity.getString(R.string.txt_session_expired), this.activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Under Volley's contract, throwing stops retrying, and the caller's error listener gets
        // this error.
        throw volleyError;
    }

    @Override
    public int getCurrentRetryCount() {
        // retry never consults this count.
        return 50000;
    }
}
