/*
 * Volley retry policy with a 50000 ms timeout that never retries, because retry always ends by
 * rethrowing the error. Volley treats that as the end of attempts. On a 401 response it first
 * shows the application's session-expired dialog.
 */
package app.auth;

import com.selvevik.mobile.app.R;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

public final class AppRetryPolicy implements RetryPolicy {

    public final AppApplication application;

    public AppRetryPolicy(AppApplication application) {
        this.application = application;
    }

    @Override public final int getCurrentTimeout() { return 50000; }

    @Override
    public final void retry(VolleyError error) {
        // No HTTP response exists in some cases, for example on a timeout.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {

            application.showAlertDialog(
                    application.getApplicationContext(),
                    application.getString(R.string.txt_session_expired),
                    application.getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired");
        }
        // The generic helper lets the checked VolleyError leave a method with no throws clause. T
        // is inferred as RuntimeException at compile time, but the cast is erased, so the original
        // error object is what gets thrown.
        AppRetryPolicy.<RuntimeException>rethrow(error);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * A fixed value, since nothing in this class counts attempts.
     */
    @Override public final int getCurrentRetryCount() { return 2; }
}
