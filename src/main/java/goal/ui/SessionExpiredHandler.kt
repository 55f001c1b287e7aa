package goal.ui

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication

/**
 * Status callback of GoalTabFragment's requests: HTTP 401 shows the session-expired prompt, any
 * other status passes silently.
 */
class SessionExpiredHandler(private val fragment: GoalTabFragment) : (Int) -> Unit {

    override fun invoke(status: Int) {
        if (status == 401) {
            (fragment.requireActivity().application as AppApplication).showAlertDialog(
                fragment.activity,
                fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
