/*
 * Supplies a Volley retry policy for the KYC form that gives up on the first error: a 401 response
 * shows the session-expired dialog on the UI thread before the error is passed on.
 */
package app.kyc2

import lorvabex.activity.AppApplication
import lorvabex.common.checkkyc.DoKycForm
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.selvevik.mobile.app.R

class DoKycErrorListener(val doKyc: DoKycForm) : RetryPolicy {
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {

        if (error.networkResponse?.statusCode == 401) {
            doKyc.runOnUiThread {
            (doKyc.application as AppApplication).showAlertDialog(
                doKyc,
                doKyc.getString(R.string.txt_session_expired),
                doKyc.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
            }
        }
        // Rethrowing ends the request for every error, whether or not it was a 401.
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
