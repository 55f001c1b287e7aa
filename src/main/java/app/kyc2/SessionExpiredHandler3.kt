/*
 * Acts as the status-code callback for KYC form requests: a 401 shows the application's
 * session-expired alert dialog on the form, and every other code is ignored.
 */
package app.kyc2

import lorvabex.activity.AppApplication
import lorvabex.common.checkkyc.DoKycForm
import com.selvevik.mobile.app.R

class SessionExpiredHandler3(val doKyc: DoKycForm): (Int) -> Unit {
    override fun invoke(code: Int) {
        if (code == 401) {
            (doKyc.application as AppApplication).showAlertDialog(
                doKyc,
                doKyc.resources.getString(R.string.txt_session_expired),
                doKyc.resources.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
