/*
 * Supplies Volley retry settings for requests made from BsePanKycStep1Fragment, returning fixed
 * values for the timeout and the retry count. On a retry with HTTP status 401 it asks the
 * application to show the session-expired alert on the fragment's activity.
 */
package app.listeners3

import com.selvevik.mobile.app.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication

class SessionErrorListener(val fragment: BsePanKycStep1Fragment) : RetryPolicy {
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        if (error.networkResponse.statusCode == 401) {
            // The fragment must still be attached, since a null activity throws here.
            val app = fragment.activity!!.application as AppApplication
            app.showAlertDialog(
                fragment.activity,
                fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
