/*
 * Volley retry policy for a portfolio home screen request: each failure ends the request, and an
 * HTTP 401 reply also raises the app's session-expired alert on the fragment's activity.
 */
package app.portfolio;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

/**
 * Retry policy for the portfolio summary sent by e-mail, with timeout and retry values of 50000;
 * HTTP 401 shows the session-expired message.
 */
public final class PortfolioSessionPolicy implements com.android.volley.RetryPolicy {
    public final PortfolioHomeFragment fragment;

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    public PortfolioSessionPolicy(PortfolioHomeFragment portfolioHomeFragment) {
        this.fragment = portfolioHomeFragment;
    }

    @Override
    public final void retry(com.android.volley.VolleyError volleyError) throws com.android.volley.VolleyError {
        // With no HTTP reply, such as a timeout or no connection, there is no status to check, so
        // the error goes straight back.
        if (volleyError.networkResponse == null) throw volleyError;
        if (volleyError.networkResponse.statusCode == 401) {
            AppApplication appApplication = (AppApplication) this.fragment.getActivity().getApplication();
            appApplication.showAlertDialog(this.fragment.getActivity(), this.fragment.getString(R.string.txt_session_expired), this.fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Rethrowing in both cases means Volley makes no second attempt and hands the failure to
        // the request's error listener.
        throw volleyError;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
