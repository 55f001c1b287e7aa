/*
 * Gives up on an onboarding request after its first error by rethrowing it, and first shows the
 * activity's session-expired alert if the server answered 401.
 */
package app.onboarding

import com.selvevik.mobile.app.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.OnBoardingActivity

class OnBoardingSessionRetryPolicyAlt(private val activity: OnBoardingActivity) : RetryPolicy {
    override fun getCurrentTimeout() = 50000
    override fun getCurrentRetryCount() = 50000
    override fun retry(error: VolleyError) {
        // The dialog uses the activity's own strings and the tag "sessionExpired"; other status
        // codes skip it.
        if (error.networkResponse.statusCode == 401) {
            (activity.application as AppApplication).showAlertDialog(
                    activity,
                    activity.getString(R.string.txt_session_expired),
                    activity.getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired"
            )
        }
        throw error
    }
}
