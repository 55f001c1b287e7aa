/*
 * Works like NomineeStringRequest, but for the country lookup's handlers: a GET whose body goes to
 * a ResponseHandler2 and whose errors go to an ActionDispatcher, either of which may be null here.
 * Headers come from the fragment's session via AppUtils.buildHeaders, and each response passes
 * through AppUtils.handleAuthResponse before string parsing.
 */
package app.listeners6

import app.api.AppUtils
import app.callbacks4.ResponseHandler2
import app.dispatch.ActionDispatcher

class PopupStringRequest(
    url: String,
    val fragment: NomineeFragment,
    listener: ResponseHandler2?,
    errorListener: ActionDispatcher?
) : com.android.volley.toolbox.StringRequest(
    0, url,
    com.android.volley.Response.Listener<String> { listener?.onResponse(it) }, errorListener
) {
    override fun getHeaders(): Map<String, String> {
        val user = fragment.user!!
        fragment.requireActivity()
        return AppUtils.buildHeaders(user)
    }

    override fun parseNetworkResponse(response: com.android.volley.NetworkResponse?): com.android.volley.Response<String>? {
        AppUtils.handleAuthResponse(fragment.user!!, response!!, fragment.requireActivity())
        return super.parseNetworkResponse(response)
    }
}
