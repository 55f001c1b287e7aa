/*
 * Retry policy for ResetPasswordActivity requests that reports a 401 as an expired session and
 * never retries.
 */
package app.auth

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.activity.ResetPasswordActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class SessionExpiryHandler(private val activity: ResetPasswordActivity) : RetryPolicy {

    /**
     * The timeout stays at 50000 ms, since retry never returns normally and so never extends it.
     */
    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 0

    override fun retry(error: VolleyError) {
        // Only a 401 status shows the session-expired alert. Every error then ends the request without retrying.
        if (error.networkResponse?.statusCode == 401) {
            (activity.application as AppApplication).showAlertDialog(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        throw error
    }
}
