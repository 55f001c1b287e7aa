/*
 * Issues an authenticated GET whose body is delivered as a String to an InvestApiResponseHandler,
 * with errors going to a RequestErrorListener. Building the headers and checking auth on the
 * response both need the StpFragment's investor and host activity to be set.
 */
package app.bse.stp

import app.api.AppUtils
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import kotlin.jvm.internal.Ref

/**
 * The URL is read from the ref's element once, when the base constructor runs, so changing the ref
 * afterwards does not change the request.
 */
class HeaderStringRequest(
    url: Ref.ObjectRef<String>,
    private val fragment: StpFragment,
    listener: InvestApiResponseHandler,
    errorListener: RequestErrorListener
) : StringRequest(Request.Method.GET, url.element, listener as Response.Listener<String>, errorListener) {

    /** The URL as text, as the STP form builds it. */
    constructor(url: String, fragment: StpFragment, listener: InvestApiResponseHandler, errorListener: RequestErrorListener) :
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
