/*
 * Volley retry policy that never retries, because retry throws the error it receives on every
 * path. When the server answered with HTTP 401, it first asks AppApplication to show a
 * session-expired alert tagged sessionExpired, then rethrows.
 */
package app.listeners3

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class BseSessionErrorRetryHandler(private val activity: BrokerBseOnBoardingActivity) : RetryPolicy {

    /**
     * Both getCurrentTimeout() and getCurrentRetryCount() return 50000.
     */
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    // Asks the user to log in again when the server reports an expired session
    override fun retry(error: VolleyError) {
        // A null network response carries no status code, so the error is rethrown without an
        // alert.
        if (error.networkResponse == null) throw error
        if (error.networkResponse.statusCode == 401) {
            val application = activity.application as AppApplication
            application.showAlertDialog(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        // Throwing ends the request, so Volley reports the error to the caller.
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
