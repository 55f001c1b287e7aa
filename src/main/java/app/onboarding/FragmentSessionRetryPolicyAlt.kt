/*
 * Ends each FatcaFragment request on its first failure by rethrowing from retry; Volley then
 * delivers the error to the request's error listener.
 */
package app.onboarding

import com.selvevik.mobile.app.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication

class FragmentSessionRetryPolicyAlt(private val fragment: FatcaFragment) : RetryPolicy {
    override fun getCurrentTimeout() = 50000
    override fun getCurrentRetryCount() = 50000
    override fun retry(error: VolleyError) {
        // For 401, the session-expired alert is raised through the application before the rethrow.
        if (error.networkResponse.statusCode == 401) {
            (fragment.requireActivity().application as AppApplication).showAlertDialog(
                    fragment.activity,
                    fragment.getString(R.string.txt_session_expired),
                    fragment.getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired"
            )
        }
        throw error
    }
}
