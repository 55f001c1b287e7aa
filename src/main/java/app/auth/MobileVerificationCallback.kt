/*
 * Handles the reply to a mobile verification request for MobileVerificationActivity. Both the
 * reply and the error path first stop the secondary loader, show the hint and make the window
 * touchable again. A status 0 reply stores the "token" from its result on the activity, and any
 * other status may show the server message.
 */
package app.auth

import app.api.AppUtils
import lorvabex.activity.AppApplication
import lorvabex.activity.MobileVerificationActivity
import com.android.volley.Response
import com.android.volley.VolleyError
import org.json.JSONObject

class MobileVerificationCallback(private val activity: MobileVerificationActivity) : Response.ErrorListener, Response.Listener<Any> {

    override fun onResponse(response: Any) {
        // The reply must arrive as a String; JSON parsing happens later inside the try.
        val responseString = response as String

        AppUtils.saveRefreshTime(activity.session!!)

        activity.binding.loaderSecondary.hide()
        activity.binding.tvHint.visibility = android.view.View.VISIBLE
        activity.window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        try {
            val payloadJson = JSONObject(responseString)
            if (payloadJson.optInt("status") == 0) {
                val result = payloadJson.optJSONObject("result")
                // A status 0 reply without "result" throws here and the empty catch swallows it,
                // leaving the token unchanged.
                if (result!!.has("token")) {
                    activity.token = result.optString("token")
                }
            } else {
                activity.binding.tvHint.visibility = android.view.View.VISIBLE
                val message = payloadJson.optString("message")
                // The match ignores case, so such replies end silently without an alert.
                if (!message.contains("invalid request", true)) {
                    (activity.application as AppApplication).showAlertDialog(activity, "Message", message, "message")
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onErrorResponse(error: VolleyError?) {
        activity.binding.loaderSecondary.hide()
        activity.binding.tvHint.visibility = android.view.View.VISIBLE
        activity.window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        // Hands the error to the shared handler along with the activity's domain name and session
        // base path.
        AppUtils.handleVolleyErrorWithDomain(error!!, activity.session!!, activity.applicationContext, activity.domainName, activity.session!!.basePath)
    }
}
