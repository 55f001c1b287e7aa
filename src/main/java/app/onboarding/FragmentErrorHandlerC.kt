/*
 * Supplies a second Volley retry policy for BankDetailFragment requests. It gives a fixed timeout,
 * and retry() always rethrows, so a failed request is never retried; on a 401 it first shows a
 * session-expired dialog through the application.
 */
package app.onboarding

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class FragmentErrorHandlerC(val fragment: BankDetailFragment) : RetryPolicy {
    /**
     * Volley reads this as the timeout in milliseconds, so each attempt gets 50 seconds.
     */
    override fun getCurrentTimeout(): Int {
        return TIME_OUT
    }

    override fun getCurrentRetryCount(): Int {
        return TIME_OUT
    }

    override fun retry(error: VolleyError) {
        // 401: the session has expired, ask the user to log in again
        if (error.networkResponse.statusCode == 401) {
            (fragment.baseActivity()!!.application as AppApplication).showAlertDialog(
                fragment.baseActivity(),
                fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        // Volley treats a rethrown error as the end of retrying and reports it, whether or not the
        // status was 401.
        throw error
    }

    companion object {
        /**
         * 50000, returned by both getCurrentTimeout() and getCurrentRetryCount().
         */
        private val TIME_OUT = 50000
    }

}
