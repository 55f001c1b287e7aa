/*
 * Volley retry policy for the home summary requests that never retries. Every error is rethrown
 * from retry, and a 401 response first shows a session-expired alert through AppApplication.
 */
package app.callbacks5

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class SummarySessionErrorHandler(private val fragment: ClientHomeFragment4) : RetryPolicy {
    override fun getCurrentTimeout(): Int {
        // Volley treats this as milliseconds per attempt.
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        if (error.networkResponse?.statusCode == 401) {
            val application: AppApplication = fragment.activity!!.application as AppApplication
            application.showAlertDialog(fragment.activity, fragment.getString(R.string.txt_session_expired), fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
        }
        // The throw ends retrying, so Volley delivers this error as the request's failure.
        throw error
    }
}
