package lorvabex.common.onboarding.signature

import app.api.AppUtils

import com.android.volley.NetworkResponse as HttpResponse
import com.android.volley.Response as ParsedResponse

import com.android.volley.toolbox.JsonObjectRequest as JsonBodyRequest

import org.json.JSONObject

/**
 * POSTs the signature JSON with headers built from the session on each call.
 */
class SignatureJsonRequest(
    url: String?,
    jsonRequest: JSONObject,
    val activity: SignatureUploadActivity,
    listener: ParsedResponse.Listener<JSONObject>?,
    errorListener: ParsedResponse.ErrorListener?
) : JsonBodyRequest(
    // 1 = POST
    1, url, jsonRequest, listener,
    errorListener
) {
    override fun getHeaders(): MutableMap<String, String> {
        return AppUtils.buildHeaders( activity.session)

    }


    override fun parseNetworkResponse(response: HttpResponse): ParsedResponse<JSONObject> {
        // Every response passes through the auth handler before the body is parsed.
        AppUtils.handleAuthResponse(activity.session, response, activity.applicationContext)
        return super.parseNetworkResponse(response)
    }
}
