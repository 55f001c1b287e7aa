/*
 * Volley retry policy for BalanceFragment requests. A 401 reply ends the request and shows a
 * session-expired dialog, and any other error returns normally, so Volley retries.
 */
package app.callbacks5

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication

class SessionExpiryRetryPolicy(val owner: BalanceFragment) : com.android.volley.RetryPolicy {

    override fun retry(error: com.android.volley.VolleyError) {
        if (error.networkResponse.statusCode == 401) {
            val activity = owner.getActivity()!!
            val title = owner.getString(R.string.txt_session_expired)
            val message = owner.getString(R.string.txt_please_login_again_for_continue)
            // Volley calls retry on its network thread, so the dialog is posted to the UI thread
            // after the title and message are read.
            activity.runOnUiThread {
                (activity.application as AppApplication).showAlertDialog(activity, title, message, "sessionExpired")
            }
            throw error
        }
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    override fun getCurrentTimeout(): Int {
        return 50000
    }
}
