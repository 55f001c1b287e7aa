/*
 * Acts as a Volley retry policy for register session requests that shows a session-expired dialog
 * for a 401 reply and otherwise shows nothing. Every error is rethrown, so Volley gives up at once
 * and hands it to the error listener, while the 50000 ms timeout sets how long each attempt may
 * wait.
 */
package app.auth

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.activity.RegisterActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * RegisterSessionErrorHandler - Error handling for register session
 */
class RegisterSessionErrorHandler(
    private val registerScreen: RegisterActivity
) : RetryPolicy {

    override fun retry(error: VolleyError) {
        // networkResponse is null when no response arrived.
        if (error.networkResponse?.statusCode == 401) {
            val app = registerScreen.application as AppApplication
            app.showAlertDialog(
                registerScreen,
                registerScreen.getString(R.string.txt_session_expired),
                registerScreen.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        throw error
    }

    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 50000
}
