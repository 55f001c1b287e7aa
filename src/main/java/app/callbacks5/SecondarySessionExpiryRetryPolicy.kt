package app.callbacks5

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * Same as SecondarySessionExpiryListener except that the dialog context comes from d0().
 */
class SecondarySessionExpiryRetryPolicy(val fragment: ClientHomeFragment3) : RetryPolicy {

    override fun g(error: VolleyError) {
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
