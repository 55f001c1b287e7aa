/*
 * Volley retry policy for PurchaseFragment requests. It gives a 50000 ms timeout, reports 50000 as
 * the retry count, and ends every failed attempt by throwing the same error from retry. On a 401
 * reply it first shows the session-expired, log-in-again alert tagged "sessionExpired" through the
 * application, which must be an AppApplication, with the fragment attached to its host activity.
 */
package app.net;

import android.app.Activity;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class SessionErrorListener2 implements RetryPolicy {
    public final PurchaseFragment fragment;

    @Override // k3.s_2
    public final int getCurrentTimeout() {
        return 50000;
    }

    public SessionErrorListener2(PurchaseFragment datePickerFragment) {
        this.fragment = datePickerFragment;
    }

    @Override // k3.s_2
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override // k3.s_2
    public final void retry(VolleyError volleyError) {
        // errors such as timeouts carry no network response
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
            AppApplication appApplication = (AppApplication) this.fragment.getHostActivity().getApplication();
            Activity hostActivity = this.fragment.getHostActivity();
            String string = this.fragment.getString(R.string.txt_session_expired);
            appApplication.showAlertDialog(hostActivity, string, this.fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Rethrowing ends retrying, so Volley hands the error to the request's error listener
        // without sending it again.
        SessionErrorListener2.<RuntimeException>rethrow(volleyError);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
