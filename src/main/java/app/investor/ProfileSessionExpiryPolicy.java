/*
 * Retry policy for ProfileFragment requests with a 50-second timeout. Its retry step shows the
 * session-expired alert through the AppApplication when the failed response is 401, then rethrows
 * the error so Volley stops and reports the failure instead of trying again.
 */
package app.investor;

import com.selvevik.mobile.app.R;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

public final class ProfileSessionExpiryPolicy implements RetryPolicy {
    public final ProfileFragment fragment;

    public ProfileSessionExpiryPolicy(final ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public void retry(final VolleyError volleyError) {
        if (volleyError.networkResponse.statusCode == 401) {
            final AppApplication application = (AppApplication) fragment.getActivity().getApplication();
            application.showAlertDialog(fragment.getActivity(),
                    fragment.getString(R.string.txt_session_expired),
                    fragment.getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired");
        }
        // Throwing here is how a Volley RetryPolicy refuses a retry, so the error goes on to the
        // request's error listener.
        ProfileSessionExpiryPolicy.<RuntimeException>rethrow(volleyError);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }
}
