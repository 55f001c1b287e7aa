/*
 * Retry policy for FatcaFragment requests that rethrows every error at once, so no retry happens;
 * it first shows the session-expired alert when the status is 401.
 */
package app.onboarding

import com.selvevik.mobile.app.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication

class FragmentSessionRetryPolicy(private val fragment: FatcaFragment) : RetryPolicy {
    override fun getCurrentTimeout() = 50000
    override fun getCurrentRetryCount() = 50000
    override fun retry(error: VolleyError) {
        // requireActivity throws if the fragment is detached, so the dialog needs an attached
        // fragment.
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
