/*
 * Volley retry policy for requests sent from the NSE onboarding activity: a fifty-second timeout,
 * and each retry call rethrows the error so the request fails at once, after showing the
 * session-expired dialog when the status is 401.
 */
package app.listeners6

import com.selvevik.mobile.app.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity

class ActivityRequestListener(private val activity: BrokerNseOnBoardingActivity) : RetryPolicy {

    override fun getCurrentTimeout(): Int {
        // Volley reads this in milliseconds: 5 × 10000 = 50000 ms, so 50 seconds.
        return 5 * 10000
    }

    override fun retry(error: VolleyError) {
        if (error.networkResponse.statusCode == 401) {
            (activity.application as AppApplication).showAlertDialog(
                activity, activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue)
            ,"sessionExpired")
        }
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return 5 * 10000
    }
}
