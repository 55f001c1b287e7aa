/*
 * Shows the session-expired dialog for a 401 status, using the given form fragment's activity and
 * strings.
 */
package goals

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication

class NewGoalFormSessionHandler(private val fragment: NewGoalFormFragment) : (Int) -> Unit {
    override fun invoke(code: Int) {
        // Any other status code is ignored.
        if (code == 401) {
            val app = fragment.requireActivity().application as AppApplication
            app.showAlertDialog(
                fragment.requireActivity(),
                fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
