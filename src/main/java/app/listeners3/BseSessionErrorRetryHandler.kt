package app.listeners3

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import k3.s_2
import k3.v_2

/**
 * Reports 401 responses on the BSE onboarding screen as an expired session.
 */
class BseSessionErrorRetryHandler(private val activity: BrokerBseOnBoardingActivity) : s_2 {

    /**
     * Both e() and i() return 50000.
     */
    override fun e(): Int {
        return 50000
    }

    // Asks the user to log in again when the server reports an expired session
    override fun g(error: v_2) {
        // Other status codes are ignored here.
        if (error.n.a == 401) {
            val application = activity.application as AppApplication
            application.o(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }

    override fun i(): Int {
        return 50000
    }
}
