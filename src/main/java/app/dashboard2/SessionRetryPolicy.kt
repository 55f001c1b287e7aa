/*
 * Retry policy for the broadcast request: a fixed 50-second timeout and no retries, with a
 * session-expired dialog on a 401 reply.
 */
package app.dashboard2

import com.selvevik.mobile.app.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication

class SessionRetryPolicy(val fragment: CreateNotificationFragment) : RetryPolicy {
    override fun getCurrentRetryCount(): Int {
        // Only reported to Volley; retries are stopped because retry throws.
        return 50000
    }

    override fun getCurrentTimeout(): Int {
        // Milliseconds, so each attempt waits up to 50 seconds.
        return 50000
    }

    /**
     * Always rethrows, so Volley never retries; only a 401 triggers the dialog.
     */
    override fun retry(error: VolleyError) {
        if (error.networkResponse.statusCode == 401) {
            // The fragment must still be attached, or getActivity()!! throws.
            var activity = fragment.getActivity()!!
            var application = activity.application as AppApplication
            application.showAlertDialog(
                fragment.getActivity(),
                fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        throw error
    }
}
