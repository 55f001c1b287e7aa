/*
 * Posts a JSON body through Volley for the signature screen. It takes its headers from the
 * activity's session and passes each raw reply through the app's auth handling before the standard
 * JSON parsing.
 */
package lorvabex.common.onboarding.signature

import app.api.AppUtils

import com.android.volley.NetworkResponse
import com.android.volley.Response

import com.android.volley.toolbox.JsonObjectRequest

import org.json.JSONObject

class SignatureJsonRequest(
    url: String?,
    jsonRequest: JSONObject,
    val activity: SignatureUploadActivity,
    listener: Response.Listener<JSONObject>?,
    errorListener: Response.ErrorListener?
) : JsonObjectRequest(
    // 1 = POST
    1, url, jsonRequest, listener,
    errorListener
) {
    override fun getHeaders(): MutableMap<String, String> {
        return AppUtils.buildHeaders( activity.session)

    }


    override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
        // The auth handling runs before parsing, so it sees every reply, including ones whose body
        // is not valid JSON.
        AppUtils.handleAuthResponse(activity.session, response, activity.applicationContext)
        return super.parseNetworkResponse(response)
    }
}
