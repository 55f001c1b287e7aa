/*
 * Decides how Volley handles a failed MFU profiles request made for MfuProfileActivity, showing
 * the session-expired dialog on an HTTP 401.
 */
package mfuprofile

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.common.allprofiles.MfuProfileActivity

/** The investor's MFU profiles request: never retried; a 401 asks the user to sign in again. */
class InvestorRetryPolicy(private val activity: MfuProfileActivity) : RetryPolicy {
    /**
     * Volley reads this in milliseconds, so each attempt may wait up to 50 seconds.
     */
    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 50000

    override fun retry(error: VolleyError) {
        // A failure with no HTTP response, such as a timeout, has a null networkResponse and gets
        // no dialog.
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
