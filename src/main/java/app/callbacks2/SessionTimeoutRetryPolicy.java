/*
 * Retry policy that makes any failure final: retry throws the error back to Volley on the first
 * attempt. When the server replied 401, the application's session-expired dialog is shown on the
 * activity first.
 */
package app.callbacks2;

import com.selvevik.mobile.app.R;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;

public final class SessionTimeoutRetryPolicy implements RetryPolicy {
    public final ClientActivity activity;

    public SessionTimeoutRetryPolicy(ClientActivity clientActivity) {
        this.activity = clientActivity;
    }

    @Override
    public int getCurrentTimeout() {
        // Per-attempt timeout of 50000 ms.
        return 50000;
    }

    @Override
    public void retry(VolleyError volleyError) {
        // Errors without a networkResponse (timeouts, no connection) skip the session check.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            AppApplication appApplication = (AppApplication) this.activity.getApplication();
            ClientActivity clientActivity = this.activity;
            // The texts come from the activity's string resources, so they follow its locale.
            appApplication.showAlertDialog(clientActivity, clientActivity.getString(R.string.txt_session_expired), this.activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Rethrowing ends the request; returning normally would let Volley send it again.
        SessionTimeoutRetryPolicy.<RuntimeException>rethrow(volleyError);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
        // T is erased, so this throws the given exception as is, and the caller needs no throws
        // clause.
        throw (T) throwable;
    }

    @Override
    public int getCurrentRetryCount() {
        // retry ignores this value.
        return 50000;
    }
}
