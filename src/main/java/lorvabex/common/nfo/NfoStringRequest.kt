/*
 * GET string request used by the scheme detail, scheme info, account and prefill calls. It accepts
 * any Response.Listener and casts it to Listener<String> without a check, so the listener passed
 * in must really handle String results. It adds session headers and passes each raw response to
 * handleAuthResponse before the default parsing.
 */
package lorvabex.common.nfo

import app.api.AppUtils
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class NfoStringRequest(
    url: String,
    val activity: NfoActivity,
    successListener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : StringRequest(
    Request.Method.GET,
    url,
    successListener as Response.Listener<String>,
    errorListener
) {
    override fun getHeaders(): Map<String, String> {
        return AppUtils.buildHeaders(
            activity.userSession!!
        )
    }

    /**
     * handleAuthResponse runs before the body is decoded, so it sees the response for both
     * successful and unsuccessful outcomes of parsing.
     */
    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        AppUtils.handleAuthResponse(
            activity.userSession!!,
            response,
            activity.applicationContext
        )
        return super.parseNetworkResponse(response)
    }
}
