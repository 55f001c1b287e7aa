/*
 * Reacts to a request's status code: a 401 shows the session-expired dialog through
 * AppApplication.
 */
package app.kyc2

import lorvabex.activity.AppApplication
import lorvabex.common.checkkyc.CommonCheckKycActivity
import com.selvevik.mobile.app.R

class SessionExpiredHandler2(private val activity: CommonCheckKycActivity) : Function1<Any?, Unit> {

    override fun invoke(statusCode: Any?) {
        // Other codes are ignored, and a null or non-numeric value throws on the cast.
        if ((statusCode as Number).toInt() == 401) {
            val application = activity.application as AppApplication
            application.showAlertDialog(activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
