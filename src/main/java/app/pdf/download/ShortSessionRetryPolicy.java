/*
 * Volley retry policy for GoalListFragment requests that allows two retries before giving up and
 * raises the session-expired alert when a retried failure was a 401.
 */
package app.pdf.download;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Retry policy with a 50000 ms value and 2 returned from getCurrentRetryCount(); shows a session-expired alert on
 * 401.
 */
public final class ShortSessionRetryPolicy implements RetryPolicy {

    public final GoalListFragment fragment;

    /**
     * Counts retry calls on this instance and only grows, so an instance shared by several
     * requests counts their retries together.
     */
    private int retries;

    public ShortSessionRetryPolicy(GoalListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 2;
    }

    @Override
    public final void retry(VolleyError error) throws VolleyError {
        // On the third call retries becomes 3, which is greater than 2, so the error is rethrown
        // and Volley stops retrying.
        if (++retries > getCurrentRetryCount()) throw error;
        // Errors that carry no response, such as timeouts, simply allow the retry.
        if (error.networkResponse == null) return;
        int statusCode = error.networkResponse.statusCode;
        if (statusCode != 401) return;

        AppApplication app = new AppApplication();
        app.showAlertDialog(
                fragment.getActivity(),
                fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
        );
    }
}
