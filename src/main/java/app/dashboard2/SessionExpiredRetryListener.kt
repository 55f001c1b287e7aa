/*
 * A Volley retry policy with a 50-second timeout. A 401 reply brings up the application's
 * session-expired alert, and the error is always rethrown, so the request fails at once.
 */
package app.dashboard2

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class SessionExpiredRetryListener(adapter: SummaryFragment) : RetryPolicy {
    @JvmField
    val owner = adapter

    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        if (error.networkResponse.statusCode == 401) {
            // getActivity() must be non-null when the error is delivered, or this throws.
            val application = owner.activity!!.application as AppApplication
            application.showAlertDialog(owner.activity, owner.getString(R.string.txt_session_expired), owner.getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
        }
        throw error
    }

    /**
     * Since retry always throws, this count never leads to a second attempt.
     */
    override fun getCurrentRetryCount(): Int {
        return 50000
    }

}
