/*
 * Retry policy that ends every failed attempt at once by rethrowing. It reports a timeout of
 * 50000, which Volley reads as milliseconds.
 */
package app.bse.stp

import com.selvevik.mobile.app.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication

class SessionExpiryRetryPolicyAlt(private val fragment: StpFragment) : RetryPolicy {
    override fun getCurrentTimeout() = 50000
    override fun getCurrentRetryCount() = 50000
    override fun retry(error: VolleyError) {
        // On HTTP 401 the AppApplication shows the session-expired alert through the fragment's
        // activity before the error is rethrown.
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
