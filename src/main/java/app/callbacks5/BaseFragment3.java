/*
 * Volley retry policy that never retries: retry always ends by rethrowing the error, which Volley
 * takes as the signal to give up. On an HTTP 401 it first shows the session-expired alert through
 * the app.
 */
package app.callbacks5;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.selvevik.mobile.app.R;

/**
 * The home's (BalanceSummaryActivity) balance summary request: HTTP 401 shows the session-expired
 * message; both limits are 50000, as in the other home policies.
 */
public final class BaseFragment3 implements RetryPolicy {

    public final BalanceSummaryActivity fragment;

    public BaseFragment3(BalanceSummaryActivity fragment) {
        this.fragment = fragment;
    }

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
        // Needs both a network response and the activity's app; a timeout with no response skips
        // the alert.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401 && fragment.app != null) {
            fragment.app.showAlertDialog(fragment.getActivity(), fragment.getString(R.string.txt_session_expired), fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        BaseFragment3.<RuntimeException>rethrow(error);
    }

    /**
     * Throws the error unchecked, so retry can throw a VolleyError without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
