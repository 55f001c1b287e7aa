package app.bse.stp;

import com.selvevik.mobile.app.R;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

/**
 * Shows the session-expired dialog on a 401 during retry. It never throws, so Volley is never told
 * to stop retrying.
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
        }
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
