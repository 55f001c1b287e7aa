/*
 * Sends a JSON body as a Volley request that adds the owning fragment's investor headers. It also
 * lets AppUtils inspect each raw response for auth handling before the standard JSON parsing runs.
 */
package app.sip

import app.api.AppUtils
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

class HeaderJsonRequest(url: String, jsonData: JSONObject, owner: SipPurchaseFragment, listener: PaymentResponseHandler, errorListener: PurchaseCallbackHandler) : JsonObjectRequest(0x0001, url, jsonData, listener, errorListener) {

    private val owner: SipPurchaseFragment = owner
    override fun getHeaders(): MutableMap<String, String> {
        val investor = owner.investor!!
        // The result is unused; the !! only makes header building throw when the fragment has no
        // host activity.
        owner.hostActivity!!
        return AppUtils.buildHeaders(investor)
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<JSONObject> {

        AppUtils.handleAuthResponse(owner.investor!!, response, owner.requireContext())
        return super.parseNetworkResponse(response)
    }
}
