/*
 * A Volley retry policy that shows the session-expired alert when a failure carries HTTP status
 * 401, then rethrows every error.
 */
package app.dashboard2

import com.selvevik.mobile.app.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication

class SessionExpiredResponseListener(private val fragment: BrokerDashboardFragment) : RetryPolicy {
    override fun getCurrentTimeout(): Int = 50_000

    override fun getCurrentRetryCount(): Int = 50_000

    override fun retry(error: VolleyError) {
        if (error.networkResponse.statusCode == 401) {
            val app = fragment.activity!!.application as AppApplication
            app.showAlertDialog(
                fragment.activity,
                fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        // Rethrowing ends the request at its first failure, so Volley hands the error to the
        // request's error listener instead of retrying.
        throw error
    }
}
