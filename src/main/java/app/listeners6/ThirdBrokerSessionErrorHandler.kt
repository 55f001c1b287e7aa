/*
 * Serves as the Volley retry policy for requests from BrokerNseOnBoardingActivity. Volley calls
 * retry() on each failed attempt, and that method rethrows for every outcome, so no request is
 * resent. A 401 response first goes to the application's showAlertDialog with the session-expired
 * strings and the "sessionExpired" tag.
 */
package app.listeners6

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * Session error callback for BrokerNseOnBoardingActivity; getCurrentTimeout() and getCurrentRetryCount() both return 50000, and only
 * a 401 shows the dialog.
 */
class ThirdBrokerSessionErrorHandler(private val activity: BrokerNseOnBoardingActivity) :
    RetryPolicy {

    /**
     * Volley reads this as each attempt's timeout, in milliseconds.
     */
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    /**
     * Volley calls this after a failed attempt; throwing from it is how a policy ends the retries.
     */
    override fun retry(error: VolleyError) {
        // HTTP 401: the session has expired
        if (error.networkResponse == null) throw error
        if (error.networkResponse.statusCode == 401) {
            val app =
                activity.application as AppApplication
            app.showAlertDialog(
                activity, activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired"
            )
        }
        // Every path reaches this throw, 401 included, so Volley delivers the error to the
        // request's error listener.
        throw error
    }
}
