/*
 * Volley consults this policy after a failed request; on a 401 it posts the application's
 * session-expired alert to the UI thread before failing the request.
 */
package app.lanvara

import com.selvevik.mobile.app.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication

/**
 * Volley retry policy that only reacts to a 401 by showing the session-expired dialog; it always
 * rethrows, so Volley does not retry.
 */
class SessionExpiredRetryListener(val fragment: LanvaRaFragment) : RetryPolicy {
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    @Throws(VolleyError::class)
    override fun retry(error: VolleyError) {
        if (error.networkResponse.statusCode == 401) {
            val activity = fragment.activity!!
            // Title and message are resolved here, before posting, so the UI task only carries
            // plain strings.
            val title = fragment.getString(R.string.txt_session_expired)
            val message = fragment.getString(R.string.txt_please_login_again_for_continue)
            // Volley calls retry off the main thread, and the dialog must be shown on the main
            // thread.
            activity.runOnUiThread {
                (activity.application as AppApplication).showAlertDialog(
                    activity,
                    title,
                    message,
                    "sessionExpired"
                )
            }
        }
        throw error
    }
}
