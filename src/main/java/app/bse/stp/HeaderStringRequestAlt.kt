/*
 * Performs an authenticated GET whose String body goes to an ApiCallbackHandler and whose errors
 * go to an ErrorListener2, taking headers and auth handling from the owning StpFragment.
 */
package app.bse.stp

import app.api.AppUtils
import lorvabex.callback.ApiCallbackHandler
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import kotlin.jvm.internal.Ref

/**
 * The listener must implement Response.Listener<String>, or the cast fails at construction.
 */
class HeaderStringRequestAlt(
    url: Ref.ObjectRef<String>,
    private val fragment: StpFragment,
    listener: ApiCallbackHandler,
    errorListener: ErrorListener2
) : StringRequest(Request.Method.GET, url.element, listener as Response.Listener<String>, errorListener) {

    /** The URL as text, as the STP form builds it. */
    constructor(url: String, fragment: StpFragment, listener: ApiCallbackHandler, errorListener: ErrorListener2) :
        this(Ref.ObjectRef<String>().apply { element = url }, fragment, listener, errorListener)

    override fun getHeaders(): Map<String, String> {
        val investor = fragment.investor!!
        // The host activity must still be attached when headers are built
        fragment.hostActivity!!
        return AppUtils.buildHeaders(investor)
    }

    /**
     * AppUtils.handleAuthResponse runs first with the raw response, then StringRequest decodes the
     * body; a missing investor or host activity throws before decoding.
     */
    override fun parseNetworkResponse(response: NetworkResponse?): Response<String>? {
        AppUtils.handleAuthResponse(fragment.investor!!, response, fragment.hostActivity!!)
        return super.parseNetworkResponse(response)
    }
}
