/*
 * Works as the Volley retry policy for OnBoardingActivity requests: a fixed timeout and retry
 * count, plus the application's session-expired alert each time a failed reply passed to it
 * carries status 401.
 */
package app.onboarding

import android.content.Context
import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.OnBoardingActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class OnBoardingSessionHandler(val context: OnBoardingActivity) : RetryPolicy {
    /**
     * Volley reads this in milliseconds, so fifty seconds.
     */
    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 50000

    // A 401 answer means the session is gone: ask the user to log in again.
    override fun retry(error: VolleyError) {
        // Any status other than 401 leaves this call with no effect.
        val responseCode = error.networkResponse.statusCode
        if (responseCode == 401) {
            val app = context.application as AppApplication
            val ctx: Context = context
            app.showAlertDialog(
                ctx,
                ctx.getString(R.string.txt_session_expired),
                context.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
