/*
 * Volley retry policy bound to the dividend option fragment that never retries a request. retry
 * shows the app's session-expired alert for a 401 and then rethrows the error unchanged.
 */
package app.bse.stp;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class SipSessionRetryPolicy implements RetryPolicy {
    public final DividendOptionFragment fragment;

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public final int getCurrentTimeout() {
        // Per-attempt socket timeout, which Volley reads in milliseconds.
        return 50000;
    }

    public SipSessionRetryPolicy(DividendOptionFragment dividendOptionFragment) {
        this.fragment = dividendOptionFragment;
    }

    @Override
    public final void retry(VolleyError volleyError) {
        // Only checks the status code when the error carried an HTTP response.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            ((AppApplication) this.fragment.requireActivity().getApplication()).showAlertDialog(this.fragment.requireActivity(), this.fragment.getString(R.string.txt_session_expired), this.fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Throwing here is how a Volley retry policy refuses a retry; the request then fails with
        // this same error.
        SipSessionRetryPolicy.<RuntimeException>rethrow(volleyError);
    }

    /**
     * Generic throw helper: the cast to T is erased, so the checked error passes through without a
     * throws clause naming VolleyError.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
