/*
 * Volley retry policy for StpFragment requests. On HTTP 401 it shows the session-expired alert and
 * rethrows, which ends the request; for any other status retry returns normally, so Volley sends
 * the request again.
 */
package app.bse.stp

import lorvabex.activity.AppApplication
import com.selvevik.mobile.app.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class SessionExpiredRetryPolicyForStp(private val host: StpFragment) : RetryPolicy {

    /**
     * Each attempt waits up to 50000 ms.
     */
    override fun getCurrentTimeout(): Int = 50000
    override fun getCurrentRetryCount(): Int = 50000

    override fun retry(error: VolleyError) {
        if (error.networkResponse.statusCode == 401) {
            val appApplication = host.activity!!.application as AppApplication
            appApplication.showAlertDialog(
                host.activity,
                host.getString(R.string.txt_session_expired),
                host.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
            throw error
        }
    }
}
