/*
 * Retry policy bound to OnBoardingActivity. Retry never returns normally, so each failure is
 * final, and a 401 status also shows the session-expired dialog.
 */
package app.onboarding

import com.selvevik.mobile.app.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.OnBoardingActivity

class OnBoardingSessionRetryPolicy(private val activity: OnBoardingActivity) : RetryPolicy {
    /**
     * Volley reads this as the timeout in milliseconds for the single attempt made.
     */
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
        throw error
    }
}
