/*
 * Gives requests a 50000 ms timeout and a retry hook that never retries. On a 401 response it
 * first shows the app's session-expired alert tagged "sessionExpired". In every case the error is
 * then rethrown, which Volley takes as the end of the request.
 */
package app.sip;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class SessionExpiryRetryPolicy implements RetryPolicy {
    public final AdditionalSipFragment owner;

    public SessionExpiryRetryPolicy(AdditionalSipFragment additionalSipFragment) {
        this.owner = additionalSipFragment;
    }

    @Override // k3.RetryPolicy
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override // k3.RetryPolicy
    public void retry(VolleyError volleyError) {
        if (volleyError.networkResponse.statusCode == 401) {
            AppApplication appApplication = (AppApplication) this.owner.getActivity().getApplication();
            AdditionalSipFragment additionalSipFragment = this.owner;
            appApplication.showAlertDialog(additionalSipFragment.getActivity(), additionalSipFragment.getString(R.string.txt_session_expired), additionalSipFragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Volley's retry signals giving up by throwing. The generic helper throws the checked
        // error without this method declaring it.
        SessionExpiryRetryPolicy.<RuntimeException>rethrow(volleyError);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override // k3.RetryPolicy
    public int getCurrentRetryCount() {
        return 50000;
    }
}
