/*
 * Volley retry policy for ClientHomeFragment2 that reacts to a 401 by showing a session-expired
 * alert and rethrowing, which stops Volley's retries.
 */
package app.callbacks5

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class SessionExpiryListener(val fragment: ClientHomeFragment2) : RetryPolicy {

    override fun retry(error: VolleyError) {
        // For any other status retry returns normally, which Volley takes as leave to send the
        // request again.
        if (error.networkResponse.statusCode == 401) {
            (fragment.getActivity()!!.application as AppApplication).showAlertDialog(fragment.activity, fragment.getString(R.string.txt_session_expired), fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
            throw error
        }
    }

    /**
     * Both getCurrentRetryCount() and getCurrentTimeout() return 50000.
     */
    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    override fun getCurrentTimeout(): Int {
        return 50000
    }
}
