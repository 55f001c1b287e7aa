/*
 * A retry policy for scheme list requests that never retries: each failure is rethrown, and a 401
 * response first shows a session-expired alert on the fragment's activity.
 */
package app.folio;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class ListSessionRetryPolicy implements RetryPolicy {
    public final SchemeListFragment listFragment;
    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public final int getCurrentTimeout() {
        // Read by Volley as milliseconds, giving each attempt up to 50 seconds.
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        // Without a network response there is no status code to inspect, as happens on a timeout
        // or lost connection.
        if (volleyError.networkResponse == null) {
            throw volleyError;
        }
        if (volleyError.networkResponse.statusCode == 401) {
            ((AppApplication) this.listFragment.getActivity().getApplication()).showAlertDialog(this.listFragment.getActivity(), this.listFragment.getString(R.string.txt_session_expired), this.listFragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        throw volleyError;
    }

    public ListSessionRetryPolicy(SchemeListFragment listFragment){
        this.listFragment = listFragment;
    }
}
