/*
 * Volley retry policy with a 50000 ms timeout that never retries. Before the request fails, it
 * warns the user if the server answered 401.
 */
package app.onboarding;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public class SessionExpiryRetryPolicy implements RetryPolicy {

    public final OnboardingFragment fragment;
    public SessionExpiryRetryPolicy(OnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        // Without a network response, as on a timeout or lost connection, there is no status to
        // check, so the request fails without a dialog.
        if (error.networkResponse == null) throw error;
        if (error.networkResponse.statusCode == 401) {
            ((AppApplication) fragment.context.getApplication()).showAlertDialog(fragment.context,
                    fragment.getString(R.string.txt_session_expired),
                    fragment.getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired");
        }
        // Every path rethrows, which ends the request; a 401 differs only by the alert shown first
        // through the application class.
        throw error;
    }
}
