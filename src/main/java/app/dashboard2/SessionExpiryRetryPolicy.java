/*
 * Volley retry policy for ReportFragment requests that never retries: retry always rethrows the
 * error, after showing the session-expired alert when the response status is 401. Each attempt is
 * allowed 50000 ms.
 */
package app.dashboard2;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

/**
 * Retry policy with a 50000ms timeout that shows the session-expired alert
 * when the network response status is 401.
 */
public final class SessionExpiryRetryPolicy implements com.android.volley.RetryPolicy {
    public final app.dashboard2.ReportFragment owner;

    public SessionExpiryRetryPolicy(app.dashboard2.ReportFragment owner) {
        this.owner = owner;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final void retry(com.android.volley.VolleyError volleyError) {
        if (volleyError.networkResponse.statusCode == 401) {
            ((AppApplication) owner.getActivity().getApplication())
                    .showAlertDialog(owner.getActivity(), owner.getString(R.string.txt_session_expired),
                    owner.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Throwing from retry tells Volley to stop and deliver the error; rethrow lets this
        // override throw VolleyError without declaring it.
        SessionExpiryRetryPolicy.<RuntimeException>rethrow(volleyError);
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
