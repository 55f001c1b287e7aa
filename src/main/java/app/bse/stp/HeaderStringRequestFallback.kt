/*
 * Performs an authenticated GET that delivers the String body to a PurchaseResponseHandler and
 * errors to an ErrorListener2; the StpFragment supplies the investor for the headers and for the
 * auth check on each response.
 */
package app.bse.stp

import app.api.AppUtils
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import kotlin.jvm.internal.Ref

/**
 * Both constructors end here; the secondary one wraps a plain String in a fresh Ref, and the
 * element is read only once, at construction.
 */
class HeaderStringRequestFallback(
    url: Ref.ObjectRef<String>,
    private val fragment: StpFragment,
    listener: PurchaseResponseHandler,
    errorListener: ErrorListener2
) : StringRequest(Request.Method.GET, url.element, listener as Response.Listener<String>, errorListener) {

    /** The URL as text, as the STP form builds it. */
    constructor(url: String, fragment: StpFragment, listener: PurchaseResponseHandler, errorListener: ErrorListener2) :
        this(Ref.ObjectRef<String>().apply { element = url }, fragment, listener, errorListener)

    override fun getHeaders(): Map<String, String> {
        val investor = fragment.investor!!
        // The host activity must still be attached when headers are built
        fragment.hostActivity!!
        return AppUtils.buildHeaders(investor)
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<String>? {
        AppUtils.handleAuthResponse(fragment.investor!!, response, fragment.hostActivity!!)
        return super.parseNetworkResponse(response)
    }
}
