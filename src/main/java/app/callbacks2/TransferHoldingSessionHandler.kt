/*
 * Status-code callback for the transfer-holding screen: a 401 raises the session-expired alert,
 * and all other codes do nothing.
 */
package app.callbacks2

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.client.activity.TransferHoldingActivity

class TransferHoldingSessionHandler(private val activity: TransferHoldingActivity) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The argument is cast to Number and truncated, so 401.7 also counts as 401; null or a
        // non-number throws.
        when ((p1 as Number).toInt()) {
            401 -> {
                (activity.application as AppApplication)
                    .showAlertDialog(
                        activity,
                        activity.getString(R.string.txt_session_expired),
                        activity.getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
            }
        }
    }
}
