/*
 * Volley retry policy for a DividendOptionFragment request that returns a fixed timeout of 50000
 * milliseconds and never retries. retry rethrows every error, which makes Volley deliver it to the
 * error listener. A 401 status first shows the app's session-expired dialog over the fragment's
 * activity.
 */
package app.bse.stp;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class SessionRetryPolicy implements RetryPolicy {

    public final DividendOptionFragment owner;

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    public SessionRetryPolicy(DividendOptionFragment dividendOptionFragment) {
        this.owner = dividendOptionFragment;
    }

    @Override
    public final void retry(VolleyError volleyError) {
        // Timeouts and connection errors carry no network response
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            ((AppApplication) this.owner.getActivity().getApplication()).showAlertDialog(this.owner.getActivity(), this.owner.getString(R.string.txt_session_expired), this.owner.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        SessionRetryPolicy.<RuntimeException>rethrow(volleyError);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
