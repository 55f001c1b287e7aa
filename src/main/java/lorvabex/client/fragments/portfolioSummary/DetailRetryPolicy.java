/*
 * Gives the summary request a 50-second timeout and ends it at its first failure, showing the
 * session-expired dialog on a 401 before the error reaches the request's error listener.
 */
package lorvabex.client.fragments.portfolioSummary;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

/**
 * Retry policy for the filtered portfolio summary, with timeout and retry values of 50000.
 */
public final class DetailRetryPolicy implements com.android.volley.RetryPolicy {
    public final FragPtSummaryMutualFundSingle fragment;

    public DetailRetryPolicy(FragPtSummaryMutualFundSingle fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getCurrentTimeout() {
        // Volley reads this in milliseconds, so each attempt waits up to 50 seconds.
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    /**
     * Every error ends the request: in Volley's retry contract, throwing the VolleyError means no
     * further attempt.
     */
    @Override
    public final void retry(com.android.volley.VolleyError volleyError) {
        // Only a 401 response tells the user the session has expired.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            AppApplication appApplication = (AppApplication) this.fragment.getActivity().getApplication();
            appApplication.showAlertDialog(this.fragment.getActivity(), this.fragment.getString(R.string.txt_session_expired), this.fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        DetailRetryPolicy.<RuntimeException>rethrow(volleyError);
    }

    /**
     * Throws the checked VolleyError without declaring it, since T is inferred as RuntimeException
     * and the cast is erased at run time.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
