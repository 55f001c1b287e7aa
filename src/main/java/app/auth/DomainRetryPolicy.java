/*
 * Volley retry policy bound to a DomainActivity, with a 50000 ms timeout, whose retry always
 * rethrows so no further attempt is made. On a 401 it first shows the session-expired alert
 * through the activity's Application, which must be an AppApplication for the cast to succeed.
 */
package app.auth;

import com.selvevik.mobile.app.R;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;
import lorvabex.activity.DomainActivity;

public final class DomainRetryPolicy implements RetryPolicy {

    public final DomainActivity activity;

    public DomainRetryPolicy(DomainActivity domainActivity) {
        this.activity = domainActivity;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) throws VolleyError {
        // networkResponse is null on timeouts and connection failures, so it is checked before
        // reading the status code.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            ((AppApplication) this.activity.getApplication()).showAlertDialog(this.activity, this.activity.getString(R.string.txt_session_expired), this.activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Throwing from retry is how a RetryPolicy tells Volley to stop and deliver the error to
        // the request's error listener.
        throw volleyError;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
