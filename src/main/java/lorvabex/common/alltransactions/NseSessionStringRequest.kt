/*
 * Sends a Volley GET (method 0) for the NSE screen, with headers built from the activity's
 * userSession. The response is parsed as a plain string, with no auth-response handling.
 */
package lorvabex.common.alltransactions

import app.api.AppUtils
import lorvabex.callback.CallbackHandler
import com.android.volley.NetworkResponse
import com.android.volley.Response
import kotlin.jvm.internal.Ref.ObjectRef
import com.android.volley.toolbox.StringRequest
import app.transaction.listeners.NseSelectionCallback

/**
 * urlRef.element is read once, at construction, so changing the ref afterwards does not change
 * this request's URL; the listener cast throws if the handler is not a Response.Listener.
 */
class NseSessionStringRequest(
    urlRef: ObjectRef<String>,
    private val activity: NseTransactionActivity,
    listener: CallbackHandler,
    errorListener: NseSelectionCallback
) : StringRequest(
    0,
    urlRef.element,
    listener as Response.Listener<String>,
    errorListener
) {

    /**
     * Built when the request executes; throws if userSession is null at that moment.
     */
    override fun getHeaders(): Map<String, String> =
        AppUtils.buildHeaders(activity.userSession!!)
    
    override fun parseNetworkResponse(response: NetworkResponse): Response<String>? {
    return super.parseNetworkResponse(response)
}
}
