package app.listeners3

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class FragmentSessionErrorHandler(private val mFragment: BrokerFatcaFragment) : RetryPolicy {
    /**
     * Both timeout values are 50000 milliseconds.
     */
    override fun e(): Int {
        return 50000
    }

    override fun i(): Int {
        return 50000
    }

    override fun g(error: VolleyError) {
        // Only a 401 status shows the session-expired dialog; other errors are ignored here.
        if (error.n.a == 401) {
            (mFragment.Q0().getApplication() as AppApplication)
                .showAlertDialog(
                    mFragment.d0(),
                    mFragment.l0(R.string.txt_session_expired),
                    mFragment.l0(R.string.txt_please_login_again_for_continue),
                    "sessionExpired"
                )
        }
    }
}
