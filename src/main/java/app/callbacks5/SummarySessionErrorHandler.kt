package app.callbacks5

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import k3.s_2
import k3.v_2

/**
 * Error handler for ClientHomeFragment4, with both limits fixed at 50000.
 */
class SummarySessionErrorHandler(private val fragment: ClientHomeFragment4) : s_2 {
    override fun e(): Int {
        return 50000
    }

    override fun i(): Int {
        return 50000
    }

    override fun g(error: v_2) {
        // Only HTTP 401 shows a session-expired alert, here passed the fragment's session.
        if (error.n.a == 401) {
            // Throws if the fragment is already detached.
            val application: AppApplication = fragment.activity!!.application as AppApplication
            application.showAlertDialog(fragment.session, fragment.getString(R.string.txt_session_expired), fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
        }
    }
}
