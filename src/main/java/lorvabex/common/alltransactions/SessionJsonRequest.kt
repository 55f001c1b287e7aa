/*
 * Posts a JSON body for the BSE transaction screen. Every network response is passed to
 * AppUtils.handleAuthResponse with the activity's mSession, on Volley's network thread, before the
 * standard JSON parse hands the result to the listener.
 */
package lorvabex.common.alltransactions

import app.api.AppUtils
import com.android.volley.Response.ErrorListener
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import app.transaction.listeners.BseOrderResponseListener
import org.json.JSONObject

/**
 * Method 1 with a JSON body; headers are built from activity.mSession each time getHeaders() is called.
 */
class SessionJsonRequest(
    url: String,
    body: JSONObject,
    private val activity: BseTransactionActivity,
    listener: BseOrderResponseListener,
    errorListener: ErrorListener
) : JsonObjectRequest(
    1,
    url,
    body,
    listener as Response.Listener<JSONObject>,
    errorListener
) {

    /**
     * mSession is used without a null check here, unlike the NSE requests' userSession!!.
     */
    override fun getHeaders(): Map<String, String> =
        AppUtils.buildHeaders(activity.mSession)
    
    override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject>? {
    // Runs before parsing, so responses whose body fails to parse as JSON are still inspected.
    AppUtils.handleAuthResponse(
        activity.mSession,
        response,
        activity.applicationContext    )
    return super.parseNetworkResponse(response)
}
}
