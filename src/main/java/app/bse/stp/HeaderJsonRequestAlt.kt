/*
 * Follows the same POST-with-JSON flow, but results go to a ResponseHandler2, which must also
 * implement Response.Listener<JSONObject> for the constructor's cast to pass, and errors go to a
 * PurchaseResponseHandler.
 */
package app.bse.stp

import app.api.AppUtils
import app.callbacks4.ResponseHandler2
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

class HeaderJsonRequestAlt(
    url: String,
    body: JSONObject,
    private val fragment: StpFragment,
    listener: ResponseHandler2,
    errorListener: PurchaseResponseHandler
) : JsonObjectRequest(Request.Method.POST, url, body, listener as Response.Listener<JSONObject>, errorListener) {

    /**
     * Headers come from AppUtils.buildHeaders for the fragment's investor; a null investor throws
     * before any header is built.
     */
    override fun getHeaders(): Map<String, String> {
        val investor = fragment.investor!!
        // The host activity must still be attached when headers are built
        fragment.hostActivity!!
        return AppUtils.buildHeaders(investor)
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<JSONObject>? {
        AppUtils.handleAuthResponse(fragment.investor!!, response, fragment.hostActivity!!)
        return super.parseNetworkResponse(response)
    }
}
