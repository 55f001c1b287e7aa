/*
 * Retry policy that ties Volley failures on an MfuTransactionActivity to a session-expired prompt.
 * It reports a 50000 ms timeout and a retry count of 50000, both constant.
 */
package app.transaction.listeners

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.common.alltransactions.MfuTransactionActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class MfuSessionExpiredListener(val activity:MfuTransactionActivity): RetryPolicy {
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        val volleyError = error
        // The dialog is shown only for a 401 status, through AppApplication with the
        // "sessionExpired" tag; for any other status retry returns quietly and nothing is
        // displayed to the user.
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
