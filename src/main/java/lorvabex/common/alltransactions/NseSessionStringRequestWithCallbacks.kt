/*
 * Sends a Volley GET (method 0) for the NSE screen. Headers come from userSession, and the body is
 * returned as a string with no auth-response handling.
 */
package lorvabex.common.alltransactions

import app.api.AppUtils
import lorvabex.callback.ResponseHandler
import app.investor.UiCallback
import com.android.volley.NetworkResponse
import com.android.volley.Response
import kotlin.jvm.internal.Ref.ObjectRef
import com.android.volley.toolbox.StringRequest

/**
 * The URL is fixed from urlRef at construction. ResponseHandler must implement Response.Listener,
 * or the cast throws.
 */
class NseSessionStringRequestWithCallbacks(
    urlRef: ObjectRef<String>,
    private val activity: NseTransactionActivity,
    listener: ResponseHandler,
    errorListener: UiCallback
) : StringRequest(
    0,
    urlRef.element,
    listener as Response.Listener<String>,
    errorListener
) {

    /**
     * Throws when headers are built if userSession is null.
     */
    override fun getHeaders(): Map<String, String> =
        AppUtils.buildHeaders(activity.userSession!!)
    
    override fun parseNetworkResponse(response: NetworkResponse): Response<String>? {
    return super.parseNetworkResponse(response)
}
}
