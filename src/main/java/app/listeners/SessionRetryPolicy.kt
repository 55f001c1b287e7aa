package app.listeners

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * Each retry callback checks the HTTP status and, on 401, opens the shared session-expired dialog
 * tagged "sessionExpired"; other failures get no message here.
 */
class SessionRetryPolicy(private val fragment: MySipFragment) : RetryPolicy {
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        // networkResponse may be null when the error carries no HTTP response.
        if (error.networkResponse?.statusCode == 401) {
            // retry runs on Volley's network thread; the dialog needs the main thread.
            val activity = fragment.activity!!
            activity.runOnUiThread {
                (activity.application as AppApplication).showAlertDialog(
                    fragment.activity,
                    fragment.getString(R.string.txt_session_expired),
                    fragment.getString(R.string.txt_please_login_again_for_continue),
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
