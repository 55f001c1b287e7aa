/*
 * Retry policy for holdings requests. Each attempt may take 50 seconds, and retry always rethrows,
 * so a failed request is never resent. A 401 reply first raises the session-expired alert, tagged
 * "sessionExpired", on the fragment's activity.
 */
package app.portfolio;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

public final class HoldingsSessionPolicy implements com.android.volley.RetryPolicy {
    public final BaseFragment2 fragment;

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    public HoldingsSessionPolicy(BaseFragment2 baseFragment2) {
        this.fragment = baseFragment2;
    }

    @Override
    public final void retry(com.android.volley.VolleyError volleyError) throws com.android.volley.VolleyError {
        // Only an error that carries an HTTP reply can be checked for 401; all others are rethrown
        // at once.
        if (volleyError.networkResponse == null) throw volleyError;
        if (volleyError.networkResponse.statusCode == 401) {
            AppApplication appApplication = (AppApplication) this.fragment.getActivity().getApplication();
            appApplication.showAlertDialog(this.fragment.getActivity(), this.fragment.getString(R.string.txt_session_expired), this.fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        throw volleyError;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
