/*
 * Volley retry policy tied to a client screen. On each failed attempt it checks for an HTTP 401,
 * which raises the application's session-expired alert. It then throws the error back, so Volley
 * stops retrying and hands the error to the request's error listener.
 */
package app.callbacks2;

import com.selvevik.mobile.app.R;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;

public final class ActivitySessionRetryPolicy implements RetryPolicy {
    public final ClientActivity activity;

    public ActivitySessionRetryPolicy(ClientActivity clientActivity) {
        this.activity = clientActivity;
    }

    @Override
    public int getCurrentTimeout() {
        // Timeout in milliseconds: 50 seconds per attempt.
        return 50000;
    }

    @Override
    public void retry(VolleyError volleyError) {
        // Errors that carry no network response have no status code to check.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            AppApplication appApplication = (AppApplication) this.activity.getApplication();
            ClientActivity clientActivity = this.activity;
            appApplication.showAlertDialog(clientActivity, clientActivity.getString(R.string.txt_session_expired), this.activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Throwing ends the attempt loop; the generic helper lets the checked VolleyError escape
        // without a throws clause.
        ActivitySessionRetryPolicy.<RuntimeException>rethrow(volleyError);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public int getCurrentRetryCount() {
        // retry never reads this count; it throws on every call.
        return 50000;
    }
}
