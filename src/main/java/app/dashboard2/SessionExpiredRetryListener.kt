package app.dashboard2

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import k3.s_2
import k3.v_2

/**
 * Same as SessionExpiredListener: only a 401 response raises the session-expired dialog.
 */
class SessionExpiredRetryListener(adapter: SummaryFragment) : s_2 {
    @JvmField
    val owner = adapter

    override fun e(): Int {
        return 50000
    }

    override fun g(error: v_2) {
        if (error.n.a == 401) {
            // d0() must be non-null when the error is delivered, or this throws.
            val application = owner.d0()!!.application as AppApplication
            application.showSessionExpiredDialog(owner.d0(), owner.getString(R.string.txt_session_expired), owner.getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
        }
    }

    override fun i(): Int {
        return 50000
    }

}
