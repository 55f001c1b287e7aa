/*
 * Sends a Volley GET (method 0) for the BSE screen with headers from mSession. Each response is
 * passed to AppUtils.handleAuthResponse before the body is returned as a string.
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
 * The cast throws at construction unless ResponseHandler implements Response.Listener;
 * BseButtonListener receives errors.
 */
class SessionStringRequestWithCallbacks(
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
     * mSession is read each time Volley executes the request.
     */
    override fun getHeaders(): Map<String, String> =
        AppUtils.buildHeaders(activity.mSession)
    
    override fun parseNetworkResponse(response: NetworkResponse): Response<String>? {
    // Runs on Volley's network thread ahead of string decoding, so it sees every response this
    // request parses.
    AppUtils.handleAuthResponse(
        activity.mSession,
        response,
        activity.applicationContext    )
    return super.parseNetworkResponse(response)
}
}
