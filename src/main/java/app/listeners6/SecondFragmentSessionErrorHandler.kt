/*
 * Acts as the Volley retry policy for requests from a BrokerNseFatcaFragment. Every path through
 * retry() ends with the error thrown. Before that, a 401 is passed to the application's
 * showAlertDialog with the session-expired strings.
 */
package app.listeners6

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * Session error callback for a BrokerNseFatcaFragment; getCurrentTimeout() and getCurrentRetryCount() both return 50000.
 */
class SecondFragmentSessionErrorHandler(private val fragment: BrokerNseFatcaFragment) : RetryPolicy {

    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        // HTTP 401: the session has expired
        if (error.networkResponse == null) throw error
        if (error.networkResponse.statusCode == 401) {
            // requireActivity() throws IllegalStateException if the fragment is detached, and that
            // exception then leaves retry() in place of the Volley error.
            val app = fragment.requireActivity().application as AppApplication
            app.showAlertDialog(
                fragment.activity, fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired"
            )
        }
        // Throwing here tells Volley to stop, so the error goes to the request's error listener.
        throw error
    }
}
