/*
 * Turns a status code from SipScheduleFragment's request into the session-expired alert: the value
 * is cast to Number, only 401 shows the dialog through AppApplication, and other codes do nothing.
 */
package app.listeners

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication

class ScheduleSessionExpiredHandler(private val fragment: SipScheduleFragment) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val statusCode = (value as Number).toInt()
        if (statusCode == 401) {
            (fragment.requireActivity().application as AppApplication).showAlertDialog(
                fragment.requireActivity(),
                fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
