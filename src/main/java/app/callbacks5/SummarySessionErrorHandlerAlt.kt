/*
 * Never-retrying Volley policy for the home summary requests. On a 401 it posts a session-expired
 * alert to the activity's UI thread, and it rethrows every error so the request fails at once.
 */
package app.callbacks5

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class SummarySessionErrorHandlerAlt(private val fragment: ClientHomeFragment4) : RetryPolicy {
    override fun getCurrentTimeout(): Int {
        return 50000;
    }

    override fun getCurrentRetryCount(): Int {
        return 50000;
    }

    override fun retry(error: VolleyError) {
        if (error.networkResponse.statusCode == 401) {
            val application = fragment.activity!!.application as AppApplication
            val activity = fragment.activity!!
            // Title and message are resolved here, before posting, so the posted block only uses
            // finished strings.
            val title = fragment.getString(R.string.txt_session_expired)
            val message = fragment.getString(R.string.txt_please_login_again_for_continue)
            // runOnUiThread moves the dialog onto the main thread, whichever thread called retry.
            activity.runOnUiThread {
                application.showAlertDialog(activity, title, message, "sessionExpired")
            }
        }
        // Rethrowing stops retries and hands the error on to the request's failure path.
        throw error
    }
}
