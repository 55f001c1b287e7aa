/*
 * Volley GET string request whose headers come from the activity's current UserSession;
 * MobileVerificationActivity uses it for its session check.
 */
package lorvabex.activity

import app.api.AppUtils
import app.callbacks4.CallbackDispatcher
import app.callbacks3.CallbackDispatcher as ErrorDispatcher
import com.android.volley.toolbox.StringRequest
import com.android.volley.Request

// GET request that sends the headers of the current user session
open class SessionStringRequest(
    url: String,
    private val activity: MobileVerificationActivity,
    retryListener: CallbackDispatcher,
    errorListener: ErrorDispatcher
) : StringRequest(
    Request.Method.GET,
    url,
    retryListener as com.android.volley.Response.Listener<String>,
    errorListener
) {
    /**
     * Headers are rebuilt by AppUtils.buildHeaders on each call, and this throws if the activity's
     * session is still null.
     */
    override fun getHeaders(): Map<String, String> {
        return AppUtils.buildHeaders(activity.session!!)
    }
}
