/*
 * Volley retry policy with a fixed 50000 ms timeout and retry count that shows the session-expired
 * alert when the response status is 401.
 */
package app.sip

import com.selvevik.mobile.app.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication

class SessionRetryPolicyThree(private val owner: SipPurchaseFragment) : RetryPolicy {
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    /**
     * No exception is thrown here, so Volley keeps treating each failure as retryable.
     */
    override fun retry(error: VolleyError) {
        if (error.networkResponse.statusCode == 401) {
            (owner.activity!!.application as AppApplication).showAlertDialog(owner.activity, owner.getString(R.string.txt_session_expired), owner.getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired")
        }
    }
}
