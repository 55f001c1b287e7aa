/*
 * Volley retry policy for STP requests that never retries: every call to retry rethrows the error,
 * which Volley treats as giving up.
 */
package app.bse.stp

import com.selvevik.mobile.app.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication

class SessionExpiryRetryPolicy2(private val fragment: StpFragment) : RetryPolicy {
    override fun getCurrentTimeout() = 50000
    override fun getCurrentRetryCount() = 50000
    override fun retry(error: VolleyError) {
        // A 401 status first shows the app-wide session-expired dialog tagged "sessionExpired";
        // other statuses rethrow without a dialog.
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
