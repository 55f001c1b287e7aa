/*
 * Retry policy for requests from a SearchFundsActivity, reporting a 50000 ms timeout and a retry
 * count of 1. Its retry hook turns an unauthorised response into a session alert.
 */
package app.transaction.listeners

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.common.alltransactions.SearchFundsActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class SearchFundsSessionErrorHandler(val activity:SearchFundsActivity):RetryPolicy {
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 1
    }

    override fun retry(error: VolleyError) {
        val volleyError = error
        // Only a 401 status shows AppApplication's session-expired dialog tagged "sessionExpired";
        // any other status returns without action.
        if (volleyError.networkResponse.statusCode == 401) {
            (activity.application as AppApplication).showAlertDialog(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
