/*
 * Volley retry policy for the forgot-password requests: 50000 ms per attempt, no second attempt
 * because retry always rethrows, and a session-expired dialog when the server answers 401.
 */
package app.auth

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.activity.ForgotPasswordActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class ForgotPasswordRetryPolicy(val activity: ForgotPasswordActivity) : RetryPolicy {
    override fun getCurrentTimeout() = 50000
    override fun getCurrentRetryCount() = 50000
    override fun retry(error: VolleyError) {
        // The safe call yields null when there was no HTTP reply at all, and null never equals
        // 401.
        if (error.networkResponse?.statusCode == 401) {
            val application = activity.application as AppApplication
            application.showAlertDialog(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired"
            )
        }
        throw error
    }
}
