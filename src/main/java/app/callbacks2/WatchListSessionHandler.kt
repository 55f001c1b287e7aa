/*
 * Volley retry policy for watch-list requests that turns a 401 response into the session-expired
 * alert and never retries, because retry rethrows every error and so ends the request.
 */
package app.callbacks2

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.client.activity.WatchListActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class WatchListSessionHandler(
    private val activity: WatchListActivity
) : RetryPolicy {
    /**
     * Matches getCurrentRetryCount(), both returning 50000.
     */
    override fun getCurrentTimeout(): Int {
        // Volley reads this as the timeout in milliseconds, so each attempt may wait up to 50
        // seconds.
        return 50000
    }

    override fun retry(error: VolleyError) {
        if (error.networkResponse?.statusCode == 401) {
            // The alert is posted to the UI thread, since Volley calls retry from its network
            // thread.
            activity.runOnUiThread {
                (activity.application as AppApplication)
                    .showAlertDialog(
                        activity,
                        activity.getString(R.string.txt_session_expired),
                        activity.getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
            }
        }
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
