/*
 * Sends a Volley GET (method 0) for the NSE screen, with headers built from userSession and plain
 * string parsing. It differs from NseSessionStringRequest only in the listener types it accepts,
 * and it does no auth-response handling.
 */
package lorvabex.common.alltransactions

import app.api.AppUtils
import com.android.volley.NetworkResponse
import com.android.volley.Response
import kotlin.jvm.internal.Ref.ObjectRef
import com.android.volley.toolbox.StringRequest
import app.transaction.listeners.NseResultListener
import app.transaction.listeners.TransactionResponseListener

/**
 * The URL is copied out of urlRef when this is constructed, and the listener cast fails at
 * construction if the handler does not implement Response.Listener.
 */
class NseSessionStringRequestAlt(
    urlRef: ObjectRef<String>,
    private val activity: NseTransactionActivity,
    listener: TransactionResponseListener,
    errorListener: NseResultListener
) : StringRequest(
    0,
    urlRef.element,
    listener as Response.Listener<String>,
    errorListener
) {

    /**
     * userSession is dereferenced with !! on every send, so it must be set before the request is
     * queued.
     */
    override fun getHeaders(): Map<String, String> =
        AppUtils.buildHeaders(activity.userSession!!)
    
    override fun parseNetworkResponse(response: NetworkResponse): Response<String>? {
    return super.parseNetworkResponse(response)
}
}
