/*
 * Volley retry policy for dividend-option requests with fixed timeouts. A 401 ends the request
 * after showing the session-expired alert, while another status returns normally so Volley
 * attempts the request again.
 */
package app.bse.stp;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class SessionRetryPolicy3 implements RetryPolicy {
    public final DividendOptionFragment fragment;

    public SessionRetryPolicy3(DividendOptionFragment fragment) {
        this.fragment = fragment;
    }

    // The timeout and the retry count of this policy are both 50000.
    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError volleyError) {
        // Returning normally here is what lets Volley retry.
        if (volleyError.networkResponse.statusCode != 401) return;

        AppApplication application =
                (AppApplication) fragment.getActivity().getApplication();

        application.showAlertDialog(fragment.getActivity(),
                fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired");
        // Throwing the error from retry makes Volley stop and deliver it to the request's error
        // listener.
        SessionRetryPolicy3.<RuntimeException>rethrow(volleyError);
    }

    /**
     * The generic cast is erased, so this throws the error without a checked-exception
     * declaration.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
