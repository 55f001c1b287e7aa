/*
 * Volley retry policy for ClientHomeFragment3 that never retries: retry always rethrows, which
 * makes Volley give up and hand the error on. A 401 first shows a session-expired alert, using the
 * fragment's mActivity as dialog context.
 */
package app.callbacks5

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class SecondarySessionExpiryListener(val fragment: ClientHomeFragment3) : RetryPolicy {

    override fun retry(error: VolleyError) {
        if (error.networkResponse.statusCode == 401) {
            (fragment.getActivity()!!.application as AppApplication).showAlertDialog(fragment.mActivity, fragment.getString(R.string.txt_session_expired), fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
            throw error
        }
        throw error
    }

    /**
     * Both getCurrentRetryCount() and getCurrentTimeout() return 50000.
     */
    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    /**
     * Volley uses this value as the timeout in milliseconds.
     */
    override fun getCurrentTimeout(): Int {
        return 50000
    }
}
