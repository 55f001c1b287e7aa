/*
 * Retry policy for the client home screen that stops after the first failure. A 401 shows the
 * session-expired alert through the fragment's message helper, and the error is then rethrown so
 * Volley gives up. The timeout is a fixed 50000 ms.
 */
package app.callbacks5;

import com.selvevik.mobile.app.R;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class SessionExpiryRetryPolicy3 implements RetryPolicy {
    public final ClientHomeFragment fragment;

    public SessionExpiryRetryPolicy3(ClientHomeFragment fragment) {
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
    public final void retry(VolleyError error) {
        // An error carrying no network response makes the status read throw. That exception is
        // caught, so the rethrow below still runs.
        try {
            if (error.networkResponse.statusCode == 401) {
                fragment.messageHelper.showAlertDialog(fragment.context, fragment.getString(R.string.txt_session_expired), fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
            }
        } catch (Exception unused) {
        }
        SessionExpiryRetryPolicy3.<RuntimeException>rethrow(error);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
