package app.onboarding

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.DocSubmitActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * Error handler for requests made from the document submit screen; getCurrentTimeout() and getCurrentRetryCount() both return
 * TIME_OUT, and retry() reacts only to a 401 status.
 */
class DocSubmitErrorHandlerB(val activity: DocSubmitActivity) : RetryPolicy {
    override fun getCurrentTimeout(): Int {
        return TIME_OUT
    }

    override fun getCurrentRetryCount(): Int {
        return TIME_OUT
    }

    /**
     * Any status other than 401 is ignored here, so no dialog is shown for it.
     */
    override fun retry(error: VolleyError) {
        // 401: the session has expired, ask the user to log in again
        if (error.networkResponse == null) throw error
        if (error.networkResponse.statusCode == 401) {
            (activity.application as AppApplication).showAlertDialog(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        throw error
    }

    companion object {
        /**
         * 50000, returned by both getCurrentTimeout() and getCurrentRetryCount().
         */
        private val TIME_OUT = 50000
    }

}
