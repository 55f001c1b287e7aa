package app.auth

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.activity.ResetPasswordActivity
import k3.s_2
import k3.v_2

class ResetSessionErrorHandler(private val activity: ResetPasswordActivity) : s_2 {

    /**
     * e returns 50000 and i returns 0.
     */
    override fun e(): Int = 50000

    override fun i(): Int = 0

    override fun g(error: v_2) {
        // Only a 401 status shows the session-expired alert. Other errors produce nothing here.
        if (error.n.a == 401) {
            (activity.application as AppApplication).showAlert(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
