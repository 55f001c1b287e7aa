/*
 * Fetches text with a GET request, casting the success handler to a String listener. Headers come
 * from the activity's session, and each response goes through session-based auth handling with the
 * application context before StringRequest decodes the body.
 */
package lorvabex.common.factsheet

import app.api.AppUtils
import lorvabex.callback.ResponseCallbacks
import app.listeners3.ResponseHandler

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response

import com.android.volley.toolbox.StringRequest

class FactSheetStringRequest(
        url: String, private val activity: FactSheetActivity, listener: ResponseHandler, errorListener: ResponseCallbacks,
) : StringRequest(Request.Method.GET, url, listener as Response.Listener<String>, errorListener) {

    override fun getHeaders(): Map<String, String> {
        // The session must be set before the queue asks for headers, or the !! throws.
        val session = activity.session!!
        // The context is read but not passed to the header builder.
        activity.applicationContext
        return AppUtils.buildHeaders(session)
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        val session = activity.session!!
        AppUtils.handleAuthResponse(session, response, activity.applicationContext)
        return super.parseNetworkResponse(response)
    }
}
