/*
 * A Volley retry policy with a 50-second timeout that shows the session-expired alert on a 401
 * reply and rethrows every error, ending the request.
 */
package app.dashboard2

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class SessionExpiredLogoutListener(adapter: SummaryFragment) : RetryPolicy {
    @JvmField
    val owner = adapter

    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        if (error.networkResponse.statusCode == 401) {
            val application = owner.activity!!.application as AppApplication
            application.showAlertDialog(owner.activity, owner.getString(R.string.txt_session_expired), owner.getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
        }
        // Throwing is how a RetryPolicy stops retries; Volley then hands the error to the
        // request's error listener.
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

}
