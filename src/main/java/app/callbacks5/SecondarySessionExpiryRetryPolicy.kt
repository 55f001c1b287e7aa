package app.callbacks5

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import k3.s_2
import k3.v_2

/**
 * Same as SecondarySessionExpiryListener except that the dialog context comes from d0().
 */
class SecondarySessionExpiryRetryPolicy(val fragment: ClientHomeFragment3) : s_2 {

    override fun g(error: v_2) {
        // Only status 401 triggers the dialog; any other error passes without action.
        if (error.n.a == 401) {
            (fragment.d0()!!.application as AppApplication).showDialog(fragment.d0(), fragment.l0(R.string.txt_session_expired), fragment.l0(R.string.txt_please_login_again_for_continue), "sessionExpired")
        }
    }


    /**
     * Both i() and e() return 50000.
     */
    override fun i(): Int {
        return 50000
    }

    override fun e(): Int {
        return 50000
    }

}
