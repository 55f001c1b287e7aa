/*
 * Acts as the Volley retry policy for AdditionalStpFragment. It shows the session-expired dialog
 * on a 401 reply and rethrows every error, so the failed request is not repeated.
 */
package app.bse.stp

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * ParentFragmentSessionErrorHandler - Error handling for AdditionalStpFragment
 */
class ParentFragmentSessionErrorHandler(
    private val parentFragment: AdditionalStpFragment
) : RetryPolicy {

    override fun retry(error: VolleyError) {
        // Any other status, or an error with no response such as a timeout, passes through
        // silently to the error listener.
        if (error.networkResponse?.statusCode == 401) {
            val app = parentFragment.activity!!.application as AppApplication
            app.showAlertDialog(
                parentFragment.activity,
                parentFragment.getString(R.string.txt_session_expired),
                parentFragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        throw error
    }

    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 50000
}
