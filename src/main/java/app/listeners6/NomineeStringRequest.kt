/*
 * Sends a GET to the given URL for NomineeFragment, passing the string body to a
 * ResponseResultHandler and failures to a CallbackDispatcher. Headers come from the fragment's
 * session, and each raw response goes through AppUtils.handleAuthResponse before normal string
 * parsing.
 */
package app.listeners6

import app.api.AppUtils
import app.callbacks3.CallbackDispatcher

class NomineeStringRequest(
    url: String,
    val fragment: NomineeFragment,
    listener: ResponseResultHandler?,
    errorListener: CallbackDispatcher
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
