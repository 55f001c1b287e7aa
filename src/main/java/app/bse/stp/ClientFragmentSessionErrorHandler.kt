/*
 * Acts as the Volley retry policy for SwpFragment requests. A 401 reply brings up the
 * session-expired dialog through the application object, and every error is rethrown so the
 * request ends without a retry.
 */
package app.bse.stp

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * ClientFragmentSessionErrorHandler - Error handling for SwpFragment session
 */
class ClientFragmentSessionErrorHandler(
    private val clientFragment: SwpFragment
) : RetryPolicy {

    override fun retry(error: VolleyError) {
        if (error.networkResponse?.statusCode == 401) {
            // The fragment must still be attached to an activity here, since the application is
            // reached through it.
            val app = clientFragment.activity!!.application as AppApplication
            app.showAlertDialog(
                clientFragment.activity,
                clientFragment.getString(R.string.txt_session_expired),
                clientFragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        throw error
    }

    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 50000
}
