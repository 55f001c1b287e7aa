/*
 * Retry policy for document submission that never retries: each error is rethrown, and a 401
 * response also shows the session-expired dialog through the activity.
 */
package app.onboarding

import com.selvevik.mobile.app.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.DocSubmitActivity

class DocSubmitSessionRetryPolicy(private val activity: DocSubmitActivity) : RetryPolicy {
    override fun getCurrentTimeout() = 50000
    override fun getCurrentRetryCount() = 50000
    override fun retry(error: VolleyError) {
        // An error with no response at all, such as a timeout, is rethrown straight away with no
        // dialog.
        if (error.networkResponse == null) throw error
        if (error.networkResponse.statusCode == 401) {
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
