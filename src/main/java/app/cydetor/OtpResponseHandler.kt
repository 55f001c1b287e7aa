package app.cydetor

import com.google.android.material.snackbar.Snackbar
import lorvabex.common.allorderstatus.BseCydeTor
import org.json.JSONObject

/**
 * Reply of the order-OTP verification: status 0 (the OTP matched) returns to the caller with route
 * "otp"; any other status (a wrong or expired OTP) shows the server's message and the screen stays.
 */
class OtpResponseHandler(private val activity: BseCydeTor) : (JSONObject) -> Unit {
    override fun invoke(response: JSONObject) {
        if (response.optInt("status") == 0) {
            BseCydeTor.returnToRoute(activity)
        } else {
            Snackbar.make(activity.binding.btnSubmit, response.optString("message"), Snackbar.LENGTH_LONG).show()
        }
    }
}
