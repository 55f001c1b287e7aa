/*
 * Retry policy holding a DepositListFragment, giving each attempt 50 seconds. retry rethrows every
 * error, so nothing is resent. Before that, an HTTP 401 reply shows the session-expired alert with
 * a prompt to log in again.
 */
package app.portfolio;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

public final class TransactionSessionPolicy implements com.android.volley.RetryPolicy {
    public final DepositListFragment fragment;

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    public TransactionSessionPolicy(DepositListFragment depositListFragment) {
        this.fragment = depositListFragment;
    }

    @Override
    public final void retry(com.android.volley.VolleyError volleyError) throws com.android.volley.VolleyError {
        // Only a reply with a status can be a 401, so errors without one skip the check.
        if (volleyError.networkResponse == null) throw volleyError;
        if (volleyError.networkResponse.statusCode == 401) {
            AppApplication appApplication = (AppApplication) this.fragment.getActivity().getApplication();
            appApplication.showAlertDialog(this.fragment.getActivity(), this.fragment.getString(R.string.txt_session_expired), this.fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Rethrowing tells Volley to stop retrying, and the error then reaches the request's error
        // listener.
        throw volleyError;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
