/*
 * Volley retry policy for email verification that, on each failure, makes the window touchable
 * again and on a 401 shows the session-expired dialog, then rethrows so the request is not
 * retried.
 */
package app.auth

import android.view.WindowManager
import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.activity.EmailVerificationActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class EmailVerifyRetryPolicyAlt(val activity: EmailVerificationActivity) : RetryPolicy {
    override fun getCurrentTimeout() = 50000
    override fun getCurrentRetryCount() = 50000
    override fun retry(error: VolleyError) {
        // retry runs on Volley's network thread, so the window and dialog work is posted to the
        // main thread; the throw below does not wait for it.
        activity.runOnUiThread {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        if (error.networkResponse?.statusCode == 401) {
            val application = activity.application as AppApplication
            application.showAlertDialog(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired"
            )
        }
        }
        throw error
    }
}
