package app.callbacks5;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import kotlin.jvm.internal.Intrinsics;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * RetryPolicy that handles session expiry (HTTP 401) for ClientHomeFragment4.
 * When a 401 response is detected, triggers a session-expired dialog via AppApplication.
 * getCurrentTimeout() and getCurrentRetryCount() both return 50000.
 */
public final class DashboardSessionRetryPolicy implements RetryPolicy {

    public final ClientHomeFragment4 owner;

    public DashboardSessionRetryPolicy(ClientHomeFragment4 owner) {
        this.owner = owner;
    }

    /**
     * Both getters return the fixed value 50000.
     */
    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Errors without a network response throw NullPointerException, which is caught and
        // ignored here.
        try {
            if (error.networkResponse.statusCode == 401) {
                AppApplication app = owner.app;
                Intrinsics.checkNotNull(app);
                // The dialog is attached to the owner's client activity; "sessionExpired" is
                // passed as the last argument.
                app.showAlertDialog(owner.clientActivity, owner.getString(R.string.txt_session_expired), owner.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
                // retry rethrows the error after the 401 dialog and on every other error, so
                // Volley stops retrying and reports it.
                return;
            }
        } catch (Exception ignored) {
        } finally {
            DashboardSessionRetryPolicy.<RuntimeException>rethrow(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
