/*
 * Volley retry policy for the mobile verification screen that gives touch back to the window on
 * every failure, shows the session-expired dialog on a 401 reply, and rethrows, so each request
 * gets one 50000 ms attempt.
 */
package app.auth

import android.view.WindowManager
import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.activity.MobileVerificationActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class MobileVerifyRetryPolicyAlt(val activity: MobileVerificationActivity) : RetryPolicy {
    override fun getCurrentTimeout() = 50000
    override fun getCurrentRetryCount() = 50000
    override fun retry(error: VolleyError) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        // A failure without an HTTP reply has a null networkResponse and skips the dialog.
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
