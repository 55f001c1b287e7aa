/*
 * Sends a Volley GET (method 0) for the BSE screen with headers from mSession. Each response is
 * passed to AppUtils.handleAuthResponse before being returned as a plain string.
 */
package lorvabex.common.alltransactions

import app.api.AppUtils
import com.android.volley.NetworkResponse
import com.android.volley.Response
import kotlin.jvm.internal.Ref.ObjectRef
import com.android.volley.toolbox.StringRequest
import app.transaction.listeners.BseResponseListener
import app.transaction.listeners.BseSuccessHandler

/**
 * The listener cast throws at construction if BseResponseListener does not implement
 * Response.Listener.
 */
class SessionStringRequest(
    url: String,
    private val activity: BseTransactionActivity,
    listener: BseResponseListener,
    errorListener: BseSuccessHandler
) : StringRequest(
    0,
    url,
    listener as Response.Listener<String>,
    errorListener
) {

    /**
     * Called when the request executes, so it uses whatever mSession holds at that moment.
     */
    override fun getHeaders(): Map<String, String> =
        AppUtils.buildHeaders(activity.mSession)
    
    override fun parseNetworkResponse(response: NetworkResponse): Response<String>? {
    // Runs on Volley's network thread before the string is decoded.
    AppUtils.handleAuthResponse(
        activity.mSession,
        response,
        activity.applicationContext    )
    return super.parseNetworkResponse(response)
}
}
