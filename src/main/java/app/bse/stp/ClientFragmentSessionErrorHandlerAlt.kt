/*
 * Behaves the same as ClientFragmentSessionErrorHandler for SwpFragment. A 401 shows the
 * session-expired dialog with strings read from the fragment's resources, and rethrowing ends the
 * request at the first failure.
 */
package app.bse.stp

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * ClientFragmentSessionErrorHandlerAlt - Alternative error handling for SwpFragment
 */
class ClientFragmentSessionErrorHandlerAlt(
    private val clientFragment: SwpFragment
) : RetryPolicy {

    override fun retry(error: VolleyError) {
        if (error.networkResponse?.statusCode == 401) {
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

    /**
     * Reported to Volley as the per-attempt timeout in milliseconds, here 50 seconds.
     */
    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 50000
}
