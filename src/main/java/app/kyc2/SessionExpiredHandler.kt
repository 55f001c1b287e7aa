/*
 * Works as a one-argument callback that reacts to a status code and ignores every code except 401.
 */
package app.kyc2

import lorvabex.activity.AppApplication

/**
 * Shows the session-expired message through the application when a request answers with 401.
 */
class SessionExpiredHandler(private val fragment: CheckKycFragment) : (Any?) -> Unit {
    override fun invoke(statusCode: Any?) {
        // A null or non-numeric argument makes this cast throw, and nothing here catches it.
        if ((statusCode as Number).toInt() == 401) {
            val ctx = fragment.requireActivity().application
            (ctx as AppApplication).showAlertDialog(
                fragment.requireActivity(),
                fragment.getString(com.selvevik.mobile.app.R.string.txt_session_expired),
                fragment.getString(com.selvevik.mobile.app.R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
