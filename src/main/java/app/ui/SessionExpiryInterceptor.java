/*
 * Serves as a Volley retry policy that never retries. retry always rethrows the error it gets,
 * which Volley treats as giving up. On an HTTP 401 it first shows the app's session-expired dialog
 * through the application object.
 */
package app.ui;

import android.content.Context;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class SessionExpiryInterceptor implements RetryPolicy {
    public final CalendarFragment parent;

    @Override
    public final int getCurrentTimeout() {
        // Volley reads this as milliseconds, so each attempt may wait 50 seconds.
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    // A 401 response means the session has expired, so the user is asked to log in again.
    @Override
    public final void retry(VolleyError error) {
        if (error.networkResponse.statusCode == 401) {
            AppApplication application = (AppApplication) parent.context.getApplicationContext();
            Context context = this.parent.context;
            application.showAlertDialog(context, context.getString(R.string.txt_session_expired), this.parent.context.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        SessionExpiryInterceptor.<RuntimeException>rethrow(error);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public SessionExpiryInterceptor(CalendarFragment parent) {
        this.parent = parent;
    }
}
