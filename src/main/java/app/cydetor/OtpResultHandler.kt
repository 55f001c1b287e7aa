package app.cydetor

import app.api.AppUtils
import com.android.volley.VolleyError
import lorvabex.common.allorderstatus.BseCydeTor

/** Failure of the order-OTP verification: reported through the shared Volley error handler. */
class OtpResultHandler(private val activity: BseCydeTor) : (VolleyError) -> Unit {
    override fun invoke(error: VolleyError) {
        AppUtils.handleVolleyError(error, activity.session, activity, "")
    }
}
