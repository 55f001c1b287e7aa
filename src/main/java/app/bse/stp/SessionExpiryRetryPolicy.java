package app.bse.stp;

import com.selvevik.mobile.app.R;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

/**
 * Shows the session-expired dialog on a 401 during retry, then rethrows the error so Volley stops
 * retrying.
 */
public final class SessionExpiryRetryPolicy implements RetryPolicy {
    public final SchemeListFragment owner;

    public SessionExpiryRetryPolicy(SchemeListFragment owner) {
		this.owner = owner;
	}

    @Override
    public void retry(VolleyError volleyError) {

        // 401: the session has expired, ask the user to log in again
        if (volleyError.networkResponse.statusCode == 401) {
            ((AppApplication) this.owner.getActivity().getApplication()).showAlertDialog(this.owner.getActivity(), this.owner.getString(R.string.txt_session_expired), this.owner.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
            SessionExpiryRetryPolicy.<RuntimeException>rethrow(volleyError);
        }
        SessionExpiryRetryPolicy.<RuntimeException>rethrow(volleyError);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public int getCurrentTimeout() {
		// Timeout in milliseconds: 50000 is 50 seconds.
		return 50000;
	}

    @Override
    public int getCurrentRetryCount() {
		return 50000;
	}
}
