/*
 * A Volley retry policy reporting a 50,000 ms timeout and a retry count of 50,000. It shows the
 * session-expired alert when a failure carries HTTP status 401, and retry does not rethrow the
 * error.
 */
package app.dashboard2

import com.selvevik.mobile.app.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication

class SessionExpiredListener2(private val fragment: BrokerDashboardFragment) : RetryPolicy {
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
    }
}
