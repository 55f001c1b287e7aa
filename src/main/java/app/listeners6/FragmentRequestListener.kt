package app.listeners6

import com.selvevik.mobile.app.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication

class FragmentRequestListener(private val fragment: BrokerNseBankDetailsFragment) :
    RetryPolicy {
    /**
     * Volley reads this in milliseconds: 5 × 10000 = 50000 ms, so 50 seconds.
     */
    override fun getCurrentTimeout(): Int {
        return 5 * 10000
    }
    /**
     * Rethrowing ends the request on the first failure. A 401 first marks the fragment's session
     * invalid and shows the session-expired dialog on its activity.
     */
    override fun retry(error: VolleyError) {
        if (error.networkResponse.statusCode == 401) {
            fragment.sessionValid = false
            (fragment.activity!!.application as AppApplication).showAlertDialog(
                fragment.activity, fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue)
            ,"sessionExpired")
        }
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return 5 * 10000
    }
}
