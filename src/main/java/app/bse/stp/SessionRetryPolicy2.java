/*
 * Volley retry policy for the dividend option screen. It reports a 50000 ms timeout and a fixed
 * retry count, and retry never returns normally: every error passed to it ends in an
 * IllegalStateException wrapping that error. A 401 status first shows a session-expired alert.
 */
package app.bse.stp;

import com.selvevik.mobile.app.R;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

public final class SessionRetryPolicy2 implements RetryPolicy {
    public final DividendOptionFragment fragment;

    public SessionRetryPolicy2(DividendOptionFragment dividendOptionFragment) {
        this.fragment=dividendOptionFragment;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) {
        // The status code is read from the error's network response. On 401, the alert goes
        // through the AppApplication instance with the session-expired title, the please-login
        // text and the sessionExpired tag.
        if (volleyError.networkResponse.statusCode == 401) {
            ((AppApplication) this.fragment.requireActivity().getApplication())
                    .showAlertDialog(this.fragment.requireActivity(), fragment.getString(R.string.txt_session_expired)
                    , this.fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
            throw new IllegalStateException(volleyError);
        }
        throw new IllegalStateException(volleyError);
    }


    @Override
    public final int getCurrentRetryCount() {
        // Reported as a fixed 50000 regardless of how many attempts were made.
        return 50000;
    }


}
