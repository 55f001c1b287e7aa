/*
 * Retry policy tied to a BrokerFatcaFragment that stops after the first failure and, for a 401
 * reply, shows a session-expired dialog through the application.
 */
package app.listeners3

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class FragmentErrorHandler2(private val mFragment: BrokerFatcaFragment) : RetryPolicy {
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        if (error.networkResponse == null) throw error
        // requireActivity throws if the fragment is detached, so this branch needs the fragment to
        // still be attached when the error arrives.
        if (error.networkResponse.statusCode == 401) {
            (mFragment.requireActivity().getApplication() as AppApplication)
                .showAlertDialog(
                    mFragment.getActivity(),
                    mFragment.getString(R.string.txt_session_expired),
                    mFragment.getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired"
                )
        }
        // Rethrowing on every path means the request is never sent a second time.
        throw error
    }
}
