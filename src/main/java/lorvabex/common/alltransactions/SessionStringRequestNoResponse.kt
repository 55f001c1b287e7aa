/*
 * Sends a Volley GET (method 0) for the BSE screen with headers from mSession. The body is
 * returned as a plain string, and handleAuthResponse is not called.
 */
package lorvabex.common.alltransactions

import app.api.AppUtils
import lorvabex.callback.ResponseHandler
import com.android.volley.NetworkResponse
import com.android.volley.Response
import kotlin.jvm.internal.Ref.ObjectRef
import com.android.volley.toolbox.StringRequest
import app.transaction.listeners.BseButtonListener

/**
 * ResponseHandler must implement Response.Listener, or the cast throws at construction.
 */
class SessionStringRequestNoResponse(
    url: String,
    private val activity: BseTransactionActivity,
    listener: ResponseHandler,
    errorListener: BseButtonListener
) : StringRequest(
    0,
    url,
    listener as Response.Listener<String>,
    errorListener
) {

    /**
     * Called when the request executes, so header values follow the current mSession.
     */
    override fun getHeaders(): Map<String, String> =
        AppUtils.buildHeaders(activity.mSession)
    
    override fun parseNetworkResponse(response: NetworkResponse): Response<String>? {
    return super.parseNetworkResponse(response)
}
}
