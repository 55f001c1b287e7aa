/*
 * Fetches binary content with a GET request and hands the result to the given handlers, casting
 * the success handler to a byte-array listener. Headers are built from the activity's session, and
 * each response goes through session-based auth handling before the base parse.
 */
package lorvabex.common.factsheet

import app.api.AppUtils
import app.api.BinaryRequest
import app.factsheet.FactSheetErrorHandler
import app.factsheet.FactSheetResponseHandler

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response

class FactSheetByteRequest(
    url: String, private val activity: FactSheetActivity, listener: FactSheetResponseHandler, errorListener: FactSheetErrorHandler,
) : BinaryRequest(Request.Method.GET, url, listener as Response.Listener<ByteArray>, errorListener, null) {

    override fun getHeaders(): Map<String, String> {
        val session = activity.session!!
        // The context is read but not passed to the header builder.
        activity.applicationContext
        return AppUtils.buildHeaders(session)
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<ByteArray> {
        val session = activity.session!!
        // The session must be non-null here as well, or the !! throws before any parsing.
        AppUtils.handleAuthResponse(session, response, activity.applicationContext)
        return super.parseNetworkResponse(response)
    }
}
