/*
 * Sends a POST with a JSON body through Volley, handing the parsed JSONObject to an
 * StpOrderResponseListener and errors to a DelegatingListener. Both overrides take the investor
 * and host activity from the owning StpFragment.
 */
package app.bse.stp

import app.api.AppUtils
import app.listeners.DelegatingListener
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

class HeaderJsonRequest(
    url: String,
    body: JSONObject,
    private val fragment: StpFragment,
    listener: StpOrderResponseListener,
    errorListener: DelegatingListener
) : JsonObjectRequest(Request.Method.POST, url, body, listener, errorListener) {

    override fun getHeaders(): Map<String, String> {
        val investor = fragment.investor!!
        // The host activity must still be attached when headers are built
        fragment.hostActivity!!
        return AppUtils.buildHeaders(investor)
    }

    /**
     * Auth handling sees the raw response before the base class parses it; a null investor or
     * detached activity throws here instead of parsing.
     */
    override fun parseNetworkResponse(response: NetworkResponse?): Response<JSONObject>? {
        AppUtils.handleAuthResponse(fragment.investor!!, response, fragment.hostActivity!!)
        return super.parseNetworkResponse(response)
    }
}
