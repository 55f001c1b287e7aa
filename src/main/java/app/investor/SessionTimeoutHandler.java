/*
 * Same 401 session-expired alert as SessionExpiryHandler, but retry() always rethrows the error
 * afterwards, so Volley gives up after the first failure and hands the error to the request's
 * error listener.
 */
package app.investor;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import investor.InvestorFragment;

public final class SessionTimeoutHandler implements RetryPolicy {
    public final InvestorFragment fragment;

    public SessionTimeoutHandler(InvestorFragment fragment) { this.fragment = fragment; }

    @Override
    public final int getCurrentTimeout() { return 50000; }

    @Override
    public final void retry(VolleyError volleyError) {
        if (volleyError.networkResponse.statusCode == 401) {
            ((AppApplication) fragment.getActivity().getApplication())
                    .showAlertDialog(fragment.getActivity(), fragment.getString(R.string.txt_session_expired), fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // The generic rethrow lets the VolleyError escape a method that declares no checked
        // exceptions; with T set to RuntimeException, the cast is unchecked and erased at runtime.
        SessionTimeoutHandler.<RuntimeException>rethrow(volleyError);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public final int getCurrentRetryCount() { return 50000; }
}
