package app.auth

import android.view.WindowManager
import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.activity.InitiateEmailVerification
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * EmailVerificationErrorHandler - Error handling for email verification screen
 */
class EmailVerificationErrorHandler(
    private val verificationScreen: InitiateEmailVerification
) : RetryPolicy {

    /**
     * Runs on every failed request; only a 401 status leads to any visible action here, other
     * statuses show nothing, and every error is rethrown to end the request.
     */
    override fun retry(error: VolleyError) {
        verificationScreen.runOnUiThread {
        // Re-enables touch on the window so the user can act again after the request ends,
        // whatever the status code.
        verificationScreen.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        // An error that carries no response has no status code and shows no dialog.
        if (error.networkResponse?.statusCode == 401) {
            val app = verificationScreen.application as AppApplication
            app.showAlertDialog(
                verificationScreen,
                verificationScreen.getString(R.string.txt_session_expired),
                verificationScreen.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        }
        throw error
    }

    /**
     * Reports 50000 as the timeout value; callers decide the unit.
     */
    override fun getCurrentTimeout(): Int = 50000

    /**
     * Reports the same 50000 figure as the retry count.
     */
    override fun getCurrentRetryCount(): Int = 50000
}
