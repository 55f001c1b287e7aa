/*
 * Volley retry policy for a DividendOptionFragment that never retries. Every retry call throws the
 * error back, which ends the request and routes the error to its error listener. A 401 response
 * first shows a session-expired alert over the fragment's activity.
 */
package app.bse.stp;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class SessionTimeoutPolicy implements RetryPolicy {
    public final DividendOptionFragment fragment;

    public SessionTimeoutPolicy(DividendOptionFragment dividendOptionFragment) {
        this.fragment = dividendOptionFragment;
    }

    @Override
    public final int getCurrentTimeout() {
        // Volley reads this value as milliseconds, so each attempt may take up to 50 seconds.
        return 50000;
    }

    @Override
    public final void retry(VolleyError error) {
        // The status code is read from the error's network response. On 401 the alert is raised
        // with the "sessionExpired" tag before the error is thrown.
        if (error.networkResponse.statusCode == 401) {
            ((AppApplication) this.fragment.requireActivity().getApplication()).showAlertDialog(this.fragment.requireActivity(), fragment.getString(R.string.txt_session_expired),
                    this.fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
            SessionTimeoutPolicy.<RuntimeException>rethrow(error);
        }
        // Throwing here is how Volley learns not to retry.
        SessionTimeoutPolicy.<RuntimeException>rethrow(error);
    }

    /**
     * The unchecked cast lets the compiler treat T as RuntimeException. The object thrown is still
     * the original Throwable.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final int getCurrentRetryCount() {
        // Only reported to Volley; whether a retry happens is decided by retry() above.
        return 50000;
    }
}
