/*
 * The same fail-fast retry policy, built for a CasOtpAuthFragment. On a 401 it asks the
 * AppApplication to show the session-expired alert tagged "sessionExpired", and in every case it
 * throws the error back so no retry happens.
 */
package app.investor;

import com.selvevik.mobile.app.R;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;

public final class SettingsSessionExpiryPolicy implements RetryPolicy {
    public final CasOtpAuthFragment fragment;

    public SettingsSessionExpiryPolicy(final CasOtpAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public void retry(final VolleyError volleyError) {
        // Any other status skips the alert but still fails below.
        if (volleyError.networkResponse.statusCode == 401) {
            final AppApplication application = (AppApplication) fragment.getActivity().getApplication();
            application.showAlertDialog(fragment.getActivity(),
                    fragment.getString(R.string.txt_session_expired),
                    fragment.getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired");
        }
        SettingsSessionExpiryPolicy.<RuntimeException>rethrow(volleyError);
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
