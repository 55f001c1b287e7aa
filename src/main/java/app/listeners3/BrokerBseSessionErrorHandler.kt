/*
 * Ends every failed BSE onboarding request after one attempt, raising a session-expired alert on
 * the activity when the server answered 401, with a 50-second timeout per attempt.
 */
package app.listeners3

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class BrokerBseSessionErrorHandler(private val activity: BrokerBseOnBoardingActivity) :
    RetryPolicy {
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        // Without a network response there is no status code to test, so the error is rethrown
        // directly.
        if (error.networkResponse == null) throw error
        if (error.networkResponse.statusCode == 401) {
            (activity.getApplication() as AppApplication)
                .showAlertDialog(
                    activity,
                    activity.getString(R.string.txt_session_expired),
                    activity.getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired"
                )
        }
        // Throwing from retry tells Volley to stop, and the error then goes to the request's error
        // listener.
        throw error
    }
}
