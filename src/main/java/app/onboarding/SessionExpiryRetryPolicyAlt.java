/*
 * Volley retry policy with a 50000 ms timeout that gives up on the first error. A 401 reply first
 * raises the session-expired alert.
 */
package app.onboarding;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public class SessionExpiryRetryPolicyAlt implements RetryPolicy {

    public final OnboardingFragment fragment;
    public SessionExpiryRetryPolicyAlt(OnboardingFragment fragment) {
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
        // A missing network response carries no status code, so the error is rethrown at once with
        // no alert.
        if (error.networkResponse == null) throw error;
        if (error.networkResponse.statusCode == 401) {
            ((AppApplication) fragment.context.getApplication()).showAlertDialog(fragment.context,
                    fragment.getString(R.string.txt_session_expired),
                    fragment.getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired");
        }
        // Reached for every status; rethrowing here is what stops Volley from trying again.
        throw error;
    }
}
