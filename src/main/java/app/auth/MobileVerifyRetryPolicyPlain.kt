/*
 * Volley retry policy for mobile verification that never retries: the error is always rethrown,
 * after a 401 reply has raised the session-expired dialog, and each attempt may take up to 50000
 * ms.
 */
package app.auth

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.activity.MobileVerificationActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class MobileVerifyRetryPolicyPlain(val activity: MobileVerificationActivity) : RetryPolicy {
    override fun getCurrentTimeout() = 50000
    override fun getCurrentRetryCount() = 50000
    override fun retry(error: VolleyError) {

        // A null networkResponse, as on a timeout, is not 401.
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
