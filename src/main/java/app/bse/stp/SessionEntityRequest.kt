/*
 * Volley GET request returning the response body as a string, with headers taken from the
 * SwpFragment2 user profile and each raw response passed to AppUtils.handleAuthResponse first.
 */
package app.bse.stp

import app.api.AppUtils
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import app.callbacks.CallbackDispatcher
import kotlin.jvm.internal.Ref

/**
 * url.element is read once, here, so later changes to the ref do not change the target of this
 * request.
 */
class SessionEntityRequest(
    url: Ref.ObjectRef<String>,
    private val fragment: SwpFragment2,
    listener: CallbackDispatcher,
    errorListener: ResultCallback
) : StringRequest(Method.GET, url.element, listener as Response.Listener<String>, errorListener) {

    /**
     * Both !! lookups throw if the fragment has lost its profile or activity, and the request then
     * fails.
     */
    override fun getHeaders(): MutableMap<String, String> {
        val userProfile = fragment.userProfile!!
        // The host activity must still be attached
        fragment.hostActivity!!
        return AppUtils.buildHeaders(userProfile)
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
        AppUtils.handleAuthResponse(fragment.userProfile!!, response, fragment.hostActivity!!)
        return super.parseNetworkResponse(response)
    }
}
