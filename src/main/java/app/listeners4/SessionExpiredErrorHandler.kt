/*
 * Volley retry policy for an OrdersFragment. On an HTTP 401 error it asks the application to show
 * the session-expired dialog over the fragment's activity, tagged "sessionExpired".
 */
package app.listeners4

import com.selvevik.mobile.app.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication

class SessionExpiredErrorHandler(private val mContext: OrdersFragment) :
    RetryPolicy {
    @Throws(VolleyError::class)
    override fun retry(error: VolleyError) {
        // Only 401 triggers the dialog; retry returns normally in every case, and needs the
        // fragment attached for activity!!.
        if (error.networkResponse.statusCode == 401) {
            val activity = mContext.activity
            val appApplication = activity!!.application as AppApplication
            appApplication.showAlertDialog(
                mContext.activity,
                mContext.getString(R.string.txt_session_expired),
                mContext.getString(R.string.txt_please_login_again_for_continue), "sessionExpired"
            )
        }
    }

    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        // A fixed count that retry never increments.
        return 50000
    }
}
