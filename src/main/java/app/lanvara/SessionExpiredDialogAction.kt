/*
 * Reacts to a status code: only 401 shows the application-wide session-expired alert, using
 * strings from the fragment's context; every other code does nothing.
 */
package app.lanvara

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication

class SessionExpiredDialogAction(val fragment: LanvaRaFragment2) :
    (Int) -> Unit {
    /**
     * A null context gives a null title and message.
     */
    override fun invoke(statusCode: Int) {
        if (statusCode == 401) {
            (fragment.requireActivity().application as AppApplication).showAlertDialog(
                fragment.mContext,
                fragment.mContext?.resources?.getString(R.string.txt_session_expired),
                fragment.mContext?.resources?.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
