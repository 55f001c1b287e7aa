/*
 * A Volley retry policy for SipFragment requests that reports a timeout of 50000 ms and a retry
 * count of 50000. When the error's network response has status 401, retry asks AppApplication to
 * show the session-expired dialog tagged sessionExpired, built from the fragment's activity and
 * strings. Other statuses return without action.
 */
package app.sip;

import com.selvevik.mobile.app.R;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

public final class SessionRetryPolicy implements RetryPolicy {
    public final SipFragment fragment;

    public SessionRetryPolicy(SipFragment sipFragment) {
        this.fragment = sipFragment;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError error) {
        int statusCode = error.networkResponse.statusCode;
        if (statusCode == 401) {
            ((AppApplication) this.fragment.requireActivity().getApplication()).showAlertDialog(this.fragment.requireActivity(), this.fragment.getString(R.string.txt_session_expired), this.fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
