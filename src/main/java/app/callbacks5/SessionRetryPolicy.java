package app.callbacks5;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import kotlin.jvm.internal.Intrinsics;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * RetryPolicy that handles session expiry (HTTP 401) for BalanceFragment.
 * When a 401 response is detected, triggers a session-expired dialog via AppApplication.
 * getCurrentTimeout() and getCurrentRetryCount() both return 50000.
 */
public final class SessionRetryPolicy implements RetryPolicy {

    public final BalanceFragment owner;

    public SessionRetryPolicy(BalanceFragment owner) {
        this.owner = owner;
    }

    @Override
    public int getCurrentTimeout() {
        // Both getters return the fixed value 50000.
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // A timeout or connection error has no networkResponse; the resulting NullPointerException
        // is caught and ignored.
        try {
            if (error.networkResponse.statusCode == 401) {
                AppApplication app = owner.app;
                // A null app throws here, and that exception is swallowed too.
                Intrinsics.checkNotNull(app);
                app.showAlertDialog(owner.context, owner.getString(R.string.txt_session_expired), owner.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
                // The finally below rethrows, so on 401 and on every other error Volley stops retrying
                // under this policy.
                return;
            }
        } catch (Exception ignored) {
        } finally {
            SessionRetryPolicy.<RuntimeException>rethrow(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
