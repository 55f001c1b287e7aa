/*
 * Serves as the Volley retry policy for requests from a PanKycStep1Fragment. retry() ends every
 * failure by rethrowing it, so nothing is resent. When the response is a 401, it first calls the
 * application's showAlertDialog with the session-expired texts.
 */
package app.listeners6

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * Session error callback for a PanKycStep1Fragment; getCurrentTimeout() and getCurrentRetryCount() both return 50000.
 */
class SecondActivitySessionErrorHandler(private val host: PanKycStep1Fragment) : RetryPolicy {
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        // HTTP 401: the session has expired
        if (error.networkResponse == null) throw error
        // Errors without a response were rethrown above, so reading the status here cannot fail on
        // a missing response.
        if (error.networkResponse.statusCode == 401) {
            val app = host.activity!!.application as AppApplication
            app.showAlertDialog(
                host.activity,
                host.getString(R.string.txt_session_expired),
                host.getString(R.string.txt_please_login_again_for_continue), "sessionExpired"
            )
        }
        // Rethrowing for any status ends the retries, and Volley then delivers the error to the
        // request's error listener.
        throw error
    }
}
