/*
 * Retry policy for folio detail requests with a 50-second timeout and a single attempt. retry
 * rethrows every error, first raising a session-expired alert through the application object when
 * the status is 401.
 */
package app.portfolio;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

public final class DetailSessionPolicy implements com.android.volley.RetryPolicy {
    public final FolioListFragment activity;

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    public DetailSessionPolicy(FolioListFragment folioListFragment) {
        this.activity = folioListFragment;
    }

    @Override
    public final void retry(com.android.volley.VolleyError volleyError) throws com.android.volley.VolleyError {
        // Errors without an HTTP reply skip the alert; this check comes first so a null response
        // is never dereferenced.
        if (volleyError.networkResponse == null) throw volleyError;
        if (volleyError.networkResponse.statusCode == 401) {
            // The alert is shown on the fragment's current activity. getActivity returns it only
            // while the fragment is attached.
            AppApplication appApplication = (AppApplication) this.activity.getActivity().getApplication();
            appApplication.showAlertDialog(this.activity.getActivity(), this.activity.getString(R.string.txt_session_expired), this.activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        throw volleyError;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
