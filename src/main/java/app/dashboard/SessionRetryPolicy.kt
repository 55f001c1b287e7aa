/*
 * Volley retry policy that never retries: each retry call rethrows the error, and when the
 * response status is 401 it first asks the application to show a session-expired dialog. Timeout
 * and retry count are fixed values.
 */
package app.dashboard

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class SessionRetryPolicy(activity: FragmentActivity) : RetryPolicy {

    val context: Context = activity

    override fun retry(error: VolleyError) {
        // Anything thrown while reading the status or showing the dialog is swallowed, including a
        // missing network response, so the rethrow below still runs.
        try {
            if (error.networkResponse!!.statusCode == 401) {
                val application: AppApplication = context.applicationContext as AppApplication
                application.showAlertDialog(
                    context,
                    context.getString(R.string.txt_session_expired),
                    context.getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired"
                )
            }
        } catch (e: Exception) {
        }
        throw error
    }

    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
