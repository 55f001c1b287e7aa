/*
 * A Volley retry policy with a 50-second timeout. It shows the session-expired alert on a 401
 * reply and then rethrows, so no request using it is ever retried.
 */
package app.dashboard2

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class SessionExpiredListener(adapter: SummaryFragment) : RetryPolicy {
    @JvmField
    val owner = adapter

    override fun getCurrentTimeout(): Int {
        // 50000 is returned by both getCurrentTimeout() and getCurrentRetryCount().
        return 50000
    }

    override fun retry(error: VolleyError) {
        // The ?. check skips the alert when no response arrived, as after a timeout.
        if (error.networkResponse?.statusCode == 401) {
            val application = owner.activity!!.application as AppApplication
            application.showAlertDialog(owner.activity, owner.getString(R.string.txt_session_expired), owner.getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
        }
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

}
