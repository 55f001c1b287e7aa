package app.auth

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.activity.EmailVerificationActivity
import k3.s_2
import k3.v_2

/**
 * Does not clear FLAG_NOT_TOUCHABLE; it only shows the session-expired dialog on a 401.
 */
class EmailVerifyRetryPolicy(val activity: EmailVerificationActivity) : s_2 {
    override fun e() = 50000
    override fun i() = 50000
    override fun g(error: v_2) {
        if (error.n.a == 401) {
            val application = activity.application as AppApplication
            application.showDialog(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired"
            )
        }
    }
}
