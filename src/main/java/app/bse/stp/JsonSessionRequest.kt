/*
 * Volley POST request with a JSON body whose headers are built from the SwpFragment2 user profile;
 * every raw response first goes through AppUtils.handleAuthResponse, then Volley's standard JSON
 * parsing.
 */
package app.bse.stp

import app.api.AppUtils
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

/**
 * The listener must implement Response.Listener<JSONObject>; otherwise the cast throws
 * ClassCastException when the request is constructed.
 */
class JsonSessionRequest(
    url: String,
    body: JSONObject?,
    private val fragment: SwpFragment2,
    listener: SipSwpResponseListener,
    errorListener: DatePickerCallback
) : JsonObjectRequest(Method.POST, url, body, listener as Response.Listener<JSONObject>, errorListener) {

    override fun getHeaders(): MutableMap<String, String> {
        val userProfile = fragment.userProfile!!
        // The host activity must still be attached
        fragment.hostActivity!!
        return AppUtils.buildHeaders(userProfile)
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<JSONObject> {
        // Runs on Volley's worker thread, so the profile and host activity must still be set when
        // the response arrives.
        AppUtils.handleAuthResponse(fragment.userProfile!!, response, fragment.hostActivity!!)
        return super.parseNetworkResponse(response)
    }
}
