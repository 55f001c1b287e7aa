/*
 * Makes onboarding requests fail on their first error: retry always rethrows, and only a 401
 * response triggers the session-expired dialog through AppApplication.
 */
package app.onboarding

import com.selvevik.mobile.app.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.OnBoardingActivity

class OnBoardingSessionRetryPolicyFallback(private val activity: OnBoardingActivity) : RetryPolicy {
    override fun getCurrentTimeout() = 50000
    override fun getCurrentRetryCount() = 50000
    override fun retry(error: VolleyError) {
        if (error.networkResponse.statusCode == 401) {
            (activity.application as AppApplication).showAlertDialog(
                    activity,
                    activity.getString(R.string.txt_session_expired),
                    activity.getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired"
            )
        }
        // Reached for every status, including 401 after the dialog, so the request's error
        // listener sees each failure.
        throw error
    }
}
