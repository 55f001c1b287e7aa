/*
 * Gives the same header and auth-response handling as the JSON variant, but as a GET request that
 * returns the body as a String.
 */
package app.sip

import app.api.AppUtils
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import kotlin.jvm.internal.Ref

/**
 * The URL is read from the Ref once, at construction, so later writes to url.element do not change
 * this request.
 */
class HeaderStringRequest(url: Ref.ObjectRef<String>, owner: SipPurchaseFragment, listener: MandateResponseListener, errorListener: PaymentResponseHandler) : StringRequest(Request.Method.GET, url.element, listener as Response.Listener<String>, errorListener) {
    val owner: SipPurchaseFragment = owner
    override fun getHeaders(): MutableMap<String, String> {
        val investor = owner.investor!!
        owner.hostActivity!!
        return AppUtils.buildHeaders(investor)
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
        // Unlike the JSON variant, auth handling is given hostActivity, which must be non-null at
        // this point.
        AppUtils.handleAuthResponse(owner.investor!!, response, owner.hostActivity!!)
        return super.parseNetworkResponse(response)
    }
}
