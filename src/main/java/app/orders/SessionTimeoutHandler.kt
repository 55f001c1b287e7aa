/*
 * RetryPolicy for BseMandateFragment requests that lets Volley wait up to 50 seconds per attempt
 * but ends each request on its first failure, showing a login-again alert when the status is 401.
 */
package app.orders

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class SessionTimeoutHandler internal constructor(private val mfTransactionsFragment: BseMandateFragment) :
    RetryPolicy {
    /**
     * Both getCurrentTimeout() and getCurrentRetryCount() return the same 50000 value.
     */
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        val response = error.networkResponse
        if (response == null) throw error
        // The fragment's activity must be attached here, because the alert uses its application
        // and string resources.
        if (response.statusCode == 401) {
            (mfTransactionsFragment.activity!!.application as AppApplication).showAlertDialog(mfTransactionsFragment.activity, mfTransactionsFragment.getString(R.string.txt_session_expired), mfTransactionsFragment.getString(
                R.string.txt_please_login_again_for_continue),
                "sessionExpired")
        }
        throw error
    }
}
