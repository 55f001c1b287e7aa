/*
 * Gives document-submit requests a 50000 ms timeout and ends each failure at once, since retry
 * rethrows the error whatever its status.
 */
package app.listeners3

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class DocSubmitSessionHandlerC(private val activity: BrokerBse_DocSubmitActivity) : RetryPolicy {
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        // A 401 status means the session has expired, so the alert asking the user to log in again
        // is shown on the activity before rethrowing.
        if (error.networkResponse.statusCode == 401) {
            // HTTP Status Code: 401 UNAUTHORIZED
            (activity.getApplication() as AppApplication).showAlertDialog(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        throw error
    }
}
