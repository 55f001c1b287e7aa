/*
 * Retry policy for the balance summary screen that never retries. On a 401 response it shows the
 * session-expired alert tagged "sessionExpired", then rethrows the error so Volley fails the
 * request. It reports a fixed 50000 ms timeout.
 */
package app.callbacks5;

import com.selvevik.mobile.app.R;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class ProfileSessionRetryPolicy implements RetryPolicy {
    public final BalanceSummaryActivity fragment;

    public ProfileSessionRetryPolicy(BalanceSummaryActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) {
        // An error with no network response, such as a timeout, throws NullPointerException on
        // statusCode. The catch swallows it, so the alert is skipped but the rethrow below still
        // runs.
        try {
            if (volleyError.networkResponse.statusCode == 401) {
                fragment.app.showAlertDialog(fragment.context, fragment.getString(R.string.txt_session_expired), fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
            }
        } catch (Exception unused) {
        }
        ProfileSessionRetryPolicy.<RuntimeException>rethrow(volleyError);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
