package app.cydetor

import lorvabex.common.allorderstatus.BseCydeTor

/** HTTP status of a failed order-OTP verification: 401 shows the session-expired alert. */
class OtpUnauthorizedHandler(private val activity: BseCydeTor) : (Int) -> Unit {
    override fun invoke(status: Int) {
        if (status == 401) {
            BseCydeTor.handleSessionExpired(activity)
        }
    }
}
