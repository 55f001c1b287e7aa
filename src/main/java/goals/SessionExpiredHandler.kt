/*
 * Shows the session-expired dialog through the application when the passed code is 401 and ignores
 * other codes; an argument that is not a Number makes the cast throw.
 */
package goals

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import kotlin.jvm.internal.Lambda

class SessionExpiredHandler(
    private val fragment: GoalDetailsFragment
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(data: Any?) {
        if ((data as Number).toInt() == 401) {
            (fragment.requireActivity().application as AppApplication).showAlertDialog(
                fragment.context,
                fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
