package app.auth

import android.view.WindowManager
import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.activity.MobileVerificationActivity
import k3.s_2
import k3.v_2

/**
 * Timeouts of 50000 for both values; a 401 shows the session-expired dialog, and the window is
 * made touchable first.
 */
class MobileVerifyRetryPolicy(val activity: MobileVerificationActivity) : s_2 {
    override fun e() = 50000
    override fun i() = 50000
    override fun g(error: v_2) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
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
