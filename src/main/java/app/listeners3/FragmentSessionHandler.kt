/*
 * Volley retry policy for the nominee fragment's requests: each attempt may take 50000 ms and none
 * is repeated, because retry rethrows every error.
 */
package app.listeners3

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class FragmentSessionHandler(private val fragment: NomineeFragment) : RetryPolicy {
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        if (error.networkResponse == null) throw error
        // On a 401 response, the session-expired alert is raised through the application of the
        // fragment's activity; requireActivity throws if the fragment is detached.
        if (error.networkResponse.statusCode == 401) {
            // HTTP Status Code: 401 UNAUTHORIZED
            (fragment.requireActivity().application as AppApplication).showAlertDialog(
                fragment.getActivity(),
                fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        throw error
    }
}
