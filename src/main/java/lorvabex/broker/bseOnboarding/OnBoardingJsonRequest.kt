/*
 * Sends a JSON body with Volley's method code 1 (POST) for saveDetails. Each request carries
 * headers built from the activity's session. Every parsed reply passes through
 * AppUtils.handleAuthResponse before the normal JSON parsing.
 */
package lorvabex.broker.bseOnboarding

import android.content.Context
import app.api.AppUtils
import app.callbacks4.ResponseHandler2
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import app.listeners3.BseOnBoardingErrorListener
import org.json.JSONObject

class OnBoardingJsonRequest(
    url: String,
    requestBuilder: JSONObject?,
    activity: BrokerBseOnBoardingActivity,
    responseHandler: ResponseHandler2,
    errorListener: BseOnBoardingErrorListener
) : JsonObjectRequest(
    1,
    url,
    requestBuilder,
    com.android.volley.Response.Listener<JSONObject> { responseHandler.onResponse(it) },
    errorListener
) {
    private val activity: BrokerBseOnBoardingActivity = activity




    override fun getHeaders(): Map<String, String> {
        // session!! throws if the activity's session is null when Volley builds the headers.
        val userSession = activity.session!!
        return AppUtils.buildHeaders(userSession)
    }

    // Runs on a Volley worker thread; handleAuthResponse sees the raw response even if the JSON
    // parse that follows fails.
    override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
        val session = activity.session!!
        val context: Context = activity.applicationContext
        AppUtils.handleAuthResponse(session, response, context)
        return super.parseNetworkResponse(response)
    }



}
