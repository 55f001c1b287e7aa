/*
 * GET string request for the profile-status call. Every send carries the session headers, and each
 * network response passes through AppUtils.handleAuthResponse before Volley's normal string
 * parsing.
 */
package lorvabex.common.allprofiles

import app.api.AppUtils
import lorvabex.callback.ResponseCallbacks
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import app.profile2.NseProfileErrorListener

/**
 * responseListener must also implement Response.Listener<String>, or the cast throws during
 * construction.
 */
class ProfileRequest(
    url: String,
    private val activity: NseProfileActivity,
    responseListener: ResponseCallbacks,
    errorListener: NseProfileErrorListener
) : StringRequest(Request.Method.GET, url, responseListener as Response.Listener<String>, errorListener) {


    override fun getHeaders(): Map<String, String> {
        return AppUtils.buildHeaders(activity.session)
    }

    /**
     * Volley calls this on its network thread, before the string reaches the listener.
     */
    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        AppUtils.handleAuthResponse(activity.session, response, activity.applicationContext)
        return super.parseNetworkResponse(response)
    }
}
