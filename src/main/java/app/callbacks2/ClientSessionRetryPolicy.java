/*
 * Retry policy that never retries: every failed attempt is thrown straight back to Volley. When
 * the server answered 401, it first raises the app-wide session-expired alert on the activity.
 */
package app.callbacks2;

import com.selvevik.mobile.app.R;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;

public final class ClientSessionRetryPolicy implements RetryPolicy {
    public final ClientActivity activity;

    public ClientSessionRetryPolicy(ClientActivity clientActivity) {
        this.activity = clientActivity;
    }

    @Override
    public int getCurrentTimeout() {
        // Each attempt waits up to 50000 ms.
        return 50000;
    }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        // Errors without a network response skip the session check and are rethrown.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            AppApplication appApplication = (AppApplication) this.activity.getApplication();
            ClientActivity clientActivity = this.activity;
            appApplication.showAlertDialog(clientActivity, clientActivity.getString(R.string.txt_session_expired), this.activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Throwing from retry ends the request, and its error listener then receives this same
        // error.
        throw volleyError;
    }

    @Override
    public int getCurrentRetryCount() {
        // Reports zero attempts made; retry does not read it.
        return 0;
    }
}
