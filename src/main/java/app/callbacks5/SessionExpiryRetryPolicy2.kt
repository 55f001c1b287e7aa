/*
 * Volley retry policy that ends retries on a 401 after the session-expired alert and lets all
 * other errors be retried.
 */
package app.callbacks5

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * Same 401 handling as SessionExpiryListener, but passes getActivity() as the dialog context.
 */
class SessionExpiryRetryPolicy2(val fragment: ClientHomeFragment2) : RetryPolicy {

    override fun retry(error: VolleyError) {
        // Only a 401 throws; for any other status retry returns, and Volley then sends the request
        // again.
        if (error.networkResponse.statusCode == 401) {
            (fragment.getActivity()!!.application as AppApplication).showAlertDialog(fragment.getActivity(), fragment.getString(R.string.txt_session_expired), fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
            throw error
        }
    }


    /**
     * Both getCurrentRetryCount() and getCurrentTimeout() return 50000.
     */
    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    /**
     * Volley reads this as the timeout in milliseconds.
     */
    override fun getCurrentTimeout(): Int {
        return 50000
    }

}
