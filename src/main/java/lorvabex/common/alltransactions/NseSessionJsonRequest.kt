package lorvabex.common.alltransactions

import app.api.AppUtils
import lorvabex.callback.ApiCallbackHandler
import k3.l_2
import k3.q
import l3.g_2
import app.transaction.listeners.NseResultListener
import org.json.JSONObject

/**
 * A method-1 JSON request; userSession must not be null for either the headers or the auth
 * handling.
 */
class NseSessionJsonRequest(
    url: String,
    body: JSONObject,
    private val activity: NseTransactionActivity,
    listener: ApiCallbackHandler,
    errorListener: NseResultListener,
) : g_2(
    1,
    url,
    body,
    listener,
    errorListener
) {

    override fun r(): Map<String, String> =
        AppUtils.buildHeaders(activity.userSession!!)
    
    override fun x(response: l_2?): q<JSONObject>? {
    // Auth handling runs before the base JSON parse and throws if userSession has become null.
    AppUtils.handleAuthResponse(
        activity.userSession!!,
        response,
        activity.applicationContext
    )
    return super.x(response)
}
}
