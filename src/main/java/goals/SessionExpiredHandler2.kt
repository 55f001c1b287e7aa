/*
 * Acts as the session-expired callback for the goal-list request: it takes a status value and,
 * when that value is 401, shows a login-again dialog through the application.
 */
package goals

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication

class SessionExpiredHandler2(fragment: GoalListFragment) : (Any)->Unit {
private val fragment: GoalListFragment
    override
    /**
     * The value must be a Number or the cast throws; every status other than 401 is ignored.
     */
    operator fun invoke(response: Any) {
        // A 401 status means the session has expired
        if((response as Number).toInt() == 401) {
            (fragment.requireActivity().application as AppApplication).showAlertDialog(
                fragment.activity,
                fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }

    }
    init {
        this.fragment = fragment
    }
}
