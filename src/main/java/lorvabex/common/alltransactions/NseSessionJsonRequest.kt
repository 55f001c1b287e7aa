/*
 * Sends a Volley POST (method 1) with a JSON body for the NSE transaction screen. Headers are
 * built from the activity's userSession at send time, and each raw network response goes to
 * AppUtils.handleAuthResponse before the standard JSON parse passes the result to the listener.
 */
package lorvabex.common.alltransactions

import app.api.AppUtils
import lorvabex.callback.ApiCallbackHandler
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import app.transaction.listeners.NseResultListener
import org.json.JSONObject

class NseSessionJsonRequest(
    url: String,
    body: JSONObject,
    private val activity: NseTransactionActivity,
    listener: ApiCallbackHandler,
    errorListener: NseResultListener,
) : JsonObjectRequest(
    1,
    url,
    body,
    listener as Response.Listener<JSONObject>,
    errorListener
) {

    /**
     * Volley calls this when the request executes, so the session is read then and not at
     * construction; a null userSession throws here.
     */
    override fun getHeaders(): Map<String, String> =
        AppUtils.buildHeaders(activity.userSession!!)
    
    override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject>? {
    // Runs before super's parse, on Volley's network thread rather than the main thread, so it
    // sees every response even if the JSON parse then fails.
    AppUtils.handleAuthResponse(
        activity.userSession!!,
        response,
        activity.applicationContext
    )
    return super.parseNetworkResponse(response)
}
}
