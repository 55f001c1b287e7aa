/*
 * Serves as the Volley retry policy for the register screen. On any failure it re-enables touch on
 * the window and, for a 401, shows a session-expired dialog, then rethrows so the request fails
 * without a retry.
 */
package app.auth

import android.view.WindowManager
import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.activity.RegisterActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * RegisterErrorHandler - Error handling for register activity
 */
class RegisterErrorHandler(
    private val registerScreen: RegisterActivity
) : RetryPolicy {

    override fun retry(error: VolleyError) {
        // The block is posted to the main thread, which the window and dialog calls need; the
        // throw below does not wait for it to run.
        registerScreen.runOnUiThread {
        registerScreen.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        if (error.networkResponse?.statusCode == 401) {
            val app = registerScreen.application as AppApplication
            app.showAlertDialog(
                registerScreen,
                registerScreen.getString(R.string.txt_session_expired),
                registerScreen.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        }
        throw error
    }

    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 1
}
