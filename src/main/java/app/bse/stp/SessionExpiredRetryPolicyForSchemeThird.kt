package app.bse.stp

import lorvabex.activity.AppApplication
import com.selvevik.mobile.app.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * Retry policy for SwpFragment2 requests; a 401 shows the session-expired alert, and every error
 * is then rethrown so the request is not resent and the error reaches the caller.
 */
class SessionExpiredRetryPolicyForSchemeThird(private val host: SwpFragment2) :
    RetryPolicy {
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        // networkResponse is null when no response arrived.
        if (error.networkResponse?.statusCode == 401) {
            // Show Alert Dialog
            val appApplication = host.activity!!.application as AppApplication
            appApplication.showAlertDialog(
                host.activity,
                host.getString(R.string.txt_session_expired),
                host.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
