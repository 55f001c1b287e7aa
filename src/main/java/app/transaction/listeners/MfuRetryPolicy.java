/*
 * A Volley retry policy for the MFU purchase screen's requests: each retry call rethrows the
 * error, so nothing is resent, and a 401 reply first shows a session-expired alert.
 */
package app.transaction.listeners;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;
import lorvabex.common.alltransactions.MfuTransactionActivity;

/** The MFU purchase screen's requests: never retried; a 401 asks the user to sign in again. */
public final class MfuRetryPolicy implements RetryPolicy {
    public final MfuTransactionActivity activity;

    public MfuRetryPolicy(MfuTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCurrentTimeout() {
        // Each attempt may take up to 50 seconds, in milliseconds.
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((AppApplication) activity.getApplication()).showAlertDialog(activity, activity.getString(R.string.txt_session_expired),
                    activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Rethrowing the error ends the request in Volley, which then passes it to the error
        // listener.
        MfuRetryPolicy.<RuntimeException>rethrow(error);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable error) throws T {
        // The cast is erased at runtime, so the error is thrown unchanged.
        throw (T) error;
    }
}
