/*
 * Volley retry policy for nominee requests that turns a 401 response into the shared
 * session-expired alert, shown on the activity passed to the constructor.
 */
package app.callbacks2

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.client.activity.NomineeAuthBseActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class NomineeSessionExpiredListener(private val activity: NomineeAuthBseActivity) : RetryPolicy {
    /**
     * This is the timeout in milliseconds that Volley applies, so 50000 means 50 seconds.
     */
    override fun getCurrentTimeout(): Int = 50000
    override fun getCurrentRetryCount(): Int = 50000

    /**
     * Only status 401 triggers the session-expired alert; every error is then passed on.
     */
    override fun retry(error: VolleyError) {
        if (error.networkResponse?.statusCode == 401) {
            (activity.application as AppApplication)
                .showAlertDialog(
                    activity,
                    activity.getString(R.string.txt_session_expired),
                    activity.getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired"
                )
        }
        // Rethrowing ends the request in Volley and delivers the failure to its error listener.
        throw error
    }
}
