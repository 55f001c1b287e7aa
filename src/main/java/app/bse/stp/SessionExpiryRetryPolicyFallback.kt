/*
 * Fails each STP request on its first error by rethrowing from retry, so Volley passes the error
 * to the request's error listener.
 */
package app.bse.stp

import com.selvevik.mobile.app.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication

class SessionExpiryRetryPolicyFallback(private val fragment: StpFragment) : RetryPolicy {
    override fun getCurrentTimeout() = 50000
    override fun getCurrentRetryCount() = 50000
    override fun retry(error: VolleyError) {
        // Only status 401 triggers the session-expired dialog; fragment.activity must be attached,
        // because the !! throws otherwise.
        if (error.networkResponse.statusCode == 401) {
            (fragment.activity!!.application as AppApplication).showAlertDialog(
                    fragment.activity,
                    fragment.getString(R.string.txt_session_expired),
                    fragment.getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired"
            )
            throw error
        }
        throw error
    }
}
