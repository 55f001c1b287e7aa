/*
 * GET request for scheme-list pages. Its listeners are typed as SchemeListCallback and
 * CallbackDispatcher. It adds session headers to each call and lets AppUtils.handleAuthResponse
 * see every raw response before the default string parsing runs.
 */
package lorvabex.common.nfo

import app.api.AppUtils
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import app.callbacks.CallbackDispatcher2 as CallbackDispatcher

class NfoListRequest(
    url: String,
    val activity: NfoActivity,
    successListener: SchemeListCallback,
    errorListener: CallbackDispatcher
) : StringRequest(Request.Method.GET, url, successListener, errorListener) {
    override fun getHeaders(): Map<String, String> {
        // Volley asks for headers on its own thread, so activity.userSession must still be
        // non-null at that point.
        return AppUtils.buildHeaders(activity.userSession!!)
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        AppUtils.handleAuthResponse(
            activity.userSession!!,
            response,
            activity.applicationContext
        )
        return super.parseNetworkResponse(response)
    }
}
