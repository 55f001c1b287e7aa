/*
 * Makes an authenticated GET with an InvestApiResponseHandler for results and a
 * RequestErrorListener for errors, reading the investor and host activity from the StpFragment.
 */
package app.bse.stp

import app.api.AppUtils
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import kotlin.jvm.internal.Ref

class HeaderStringRequestRetry(
    url: Ref.ObjectRef<String>,
    private val fragment: StpFragment,
    listener: InvestApiResponseHandler,
    errorListener: RequestErrorListener
) : StringRequest(Request.Method.GET, url.element, listener as Response.Listener<String>, errorListener) {

    /** The URL as text, as the STP form builds it. */
    constructor(url: String, fragment: StpFragment, listener: InvestApiResponseHandler, errorListener: RequestErrorListener) :
        this(Ref.ObjectRef<String>().apply { element = url }, fragment, listener, errorListener)

    /**
     * Volley calls this when the request is performed, so the investor must already be set on the
     * fragment; if it is null, this throws.
     */
    override fun getHeaders(): Map<String, String> {
        val investor = fragment.investor!!
        // The host activity must still be attached when headers are built
        fragment.hostActivity!!
        return AppUtils.buildHeaders(investor)
    }

    /**
     * Auth handling runs before the base decode, on every response this request parses.
     */
    override fun parseNetworkResponse(response: NetworkResponse?): Response<String>? {
        AppUtils.handleAuthResponse(fragment.investor!!, response, fragment.hostActivity!!)
        return super.parseNetworkResponse(response)
    }
}
