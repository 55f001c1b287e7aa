package app.callbacks2

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.client.activity.NomineeAuthBseActivity
import k3.s_2
import k3.v_2

class NomineeSessionExpiredListener(private val activity: NomineeAuthBseActivity) : s_2 {
    /**
     * e and i both report 50000.
     */
    override fun e(): Int = 50000
    override fun i(): Int = 50000

    /**
     * Only status 401 triggers the session-expired alert; other errors pass silently.
     */
    override fun g(error: v_2) {
        if (error.n.a == 401) {
            (activity.application as AppApplication)
                .showAlertDialog(
                    activity,
                    activity.getString(R.string.txt_session_expired),
                    activity.getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired"
                )
        }
    }
}
