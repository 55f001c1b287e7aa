/*
 * Volley retry policy for the registration request: one attempt of up to 50000 ms, since retry
 * always rethrows, with touch restored and, on a 401, the session-expired dialog shown.
 */
package app.auth

import android.view.WindowManager
import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.activity.RegisterActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class RegisterRetryPolicy(val activity: RegisterActivity) : RetryPolicy {
    override fun getCurrentTimeout() = 50000
    override fun getCurrentRetryCount() = 50000
    override fun retry(error: VolleyError) {
        // The status is read on Volley's calling thread and captured, so the posted block below
        // needs only the value, not the error.
        val statusCode = error.networkResponse?.statusCode
        activity.runOnUiThread {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            if (statusCode == 401) {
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
