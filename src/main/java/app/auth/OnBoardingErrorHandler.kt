/*
 * Turns a failed onboarding request into a session-expired dialog when the server answered 401,
 * then ends the request. Volley consults this policy on each failure, and because retry always
 * rethrows, no attempt is ever repeated, whatever the retry count reports.
 */
package app.auth

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.activity.InitiateOnBoardingActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * OnBoardingErrorHandler - onboarding-specific error handling
 */
class OnBoardingErrorHandler(
    private val onBoardingScreen: InitiateOnBoardingActivity
) : RetryPolicy {

    override fun retry(error: VolleyError) {
        // An error without a networkResponse is not treated as a 401.
        if (error.networkResponse?.statusCode == 401) {
            val app = onBoardingScreen.application as AppApplication
            app.showAlertDialog(
                onBoardingScreen,
                onBoardingScreen.getString(R.string.txt_session_expired),
                onBoardingScreen.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        // Rethrowing tells Volley to stop and pass the error to the request's error listener.
        throw error
    }

    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 50000
}
