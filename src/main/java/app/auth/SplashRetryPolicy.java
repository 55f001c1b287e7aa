/*
 * Volley retry policy for splash requests that reports zero retries and a 50-second timeout. It
 * never retries: retry shows a session-expired dialog on a 401 and then rethrows the same
 * VolleyError.
 */
package app.auth;

import android.content.Context;

import com.selvevik.mobile.app.R;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;
import lorvabex.activity.SplashActivity;

public class SplashRetryPolicy implements RetryPolicy {
    private final SplashActivity activity;

    @Override // com.android.volley.RetryPolicy
    public int getCurrentRetryCount() {
        // The reported count stays 0 because the policy never increments it.
        return 0;
    }

    @Override // com.android.volley.RetryPolicy
    public int getCurrentTimeout() {
        // The timeout is 50000 ms, which is 50 seconds per attempt.
        return 50000;
    }

    public SplashRetryPolicy(SplashActivity activity) {
        this.activity = activity;
    }

    @Override // com.android.volley.RetryPolicy
    public void retry(VolleyError error) {
        // Passes the error on; an error may carry no network response, for example on a timeout.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            SplashActivity splashActivity = this.activity;
            ((AppApplication) splashActivity.getApplication()).showAlertDialog((Context)splashActivity, splashActivity.getString(R.string.txt_session_expired), this.activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // T is bound to RuntimeException, so the compiler allows rethrowing the checked
        // VolleyError from this override without a throws clause.
        SplashRetryPolicy.<RuntimeException>rethrow(error);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        // Because of erasure the cast does nothing at runtime, so the original VolleyError object
        // is thrown unchanged and Volley ends the request with it.
        throw (T) t;
    }
}
