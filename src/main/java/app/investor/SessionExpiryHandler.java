/*
 * A Volley RetryPolicy for InvestorFragment requests that returns 50000 for both the timeout and
 * the retry count. On a 401 response, retry() shows the application's session-expired alert tagged
 * "sessionExpired". Because retry() returns normally instead of throwing, Volley treats the
 * request as retryable.
 */
package app.investor;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import investor.InvestorFragment;

public final class SessionExpiryHandler implements RetryPolicy {
    public final InvestorFragment fragment;

    public SessionExpiryHandler(InvestorFragment fragment) { this.fragment = fragment; }

    @Override
    public final int getCurrentTimeout() { return 50000; }

    @Override
    public final int getCurrentRetryCount() { return 50000; }

    @Override
    public final void retry(VolleyError volleyError) {
        // Reads networkResponse directly, so the status is known only when the error carries a
        // response.
        if (volleyError.networkResponse.statusCode == 401) {
            ((AppApplication) fragment.getActivity().getApplication())
                    .showAlertDialog(fragment.getActivity(), fragment.getString(R.string.txt_session_expired), fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
    }
}
