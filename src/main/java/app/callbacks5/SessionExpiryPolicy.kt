package app.callbacks5

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication

/**
 * Shows the session-expired message only on HTTP 401; other errors are ignored here.
 */
class SessionExpiryPolicy(val owner: ClientHomeFragment4) : com.android.volley.RetryPolicy {

    override fun g(error: com.android.volley.VolleyError) {
        if (error.n.a == 401) {
            (owner.d0()!!.application as AppApplication).showMessage(owner.d0(), owner.l0(R.string.txt_session_expired), owner.l0(R.string.txt_please_login_again_for_continue), "sessionExpired")
        }
    }

    /**
     * Both values are fixed at 50000 for every request using this policy.
     */
    override fun i(): Int {
        return 50000
    }

    override fun e(): Int {
        return 50000
    }
}
