package app.auth;

import android.content.Context;

import com.selvevik.mobile.app.R;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;
import lorvabex.activity.DomainActivity;

/**
 * Volley retry policy that reports a fixed count and timeout and throws from retry, so
 * Volley fails the request instead of retrying. A 401 response also shows a session-expired dialog.
 */
public class SessionExpiredRetryPolicy2 implements RetryPolicy {
    private final DomainActivity activity;

    @Override // com.android.volley.RetryPolicy
    public int getCurrentRetryCount() {
        return 5;
    }

    @Override // com.android.volley.RetryPolicy
    public int getCurrentTimeout() {
        return 50000;
    }

    public SessionExpiredRetryPolicy2(DomainActivity activity) {
        this.activity = activity;
    }

    @Override // com.android.volley.RetryPolicy
    public void retry(VolleyError error) {
        // A null networkResponse, as with a timeout or no connection, skips the dialog.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            DomainActivity domainActivity = this.activity;
            ((AppApplication) domainActivity.getApplication()).showAlertDialog((Context)domainActivity, domainActivity.getString(R.string.txt_session_expired), this.activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Unchecked, since this override declares no exceptions; Volley still reports it as a request error.
        throw new RuntimeException(error);
    }
}
