package app.dashboard2

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import k3.s_2
import k3.v_2

/**
 * Shows the session-expired dialog on HTTP 401; every other error is ignored.
 */
class SessionExpiredListener(adapter: SummaryFragment) : s_2 {
    @JvmField
    val owner = adapter

    override fun e(): Int {
        // 50000 is returned by both e() and i().
        return 50000
    }

    override fun g(error: v_2) {
        if (error.n.a == 401) {
            // Throws if the fragment has no activity when the error arrives.
            val application = owner.d0()!!.application as AppApplication
            application.showSessionExpiredDialog(owner.d0(), owner.getString(R.string.txt_session_expired), owner.getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
        }
    }

    override fun i(): Int {
        return 50000
    }

}
