/*
 * Sends a Volley GET (method 0) for the BSE screen. It matches SessionStringRequest in listener
 * types, headers from mSession and auth-response handling before the string parse.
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
 * The BseResponseListener must implement Response.Listener, or the cast throws when this is
 * constructed.
 */
class SessionStringRequestAlt(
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
     * mSession is read at send time, not at construction.
     */
    override fun getHeaders(): Map<String, String> =
        AppUtils.buildHeaders(activity.mSession)
    
    override fun parseNetworkResponse(response: NetworkResponse): Response<String>? {
    // Inspects the raw response on Volley's network thread before super decodes the body as a
    // string.
    AppUtils.handleAuthResponse(
        activity.mSession,
        response,
        activity.applicationContext    )
    return super.parseNetworkResponse(response)
}
}
