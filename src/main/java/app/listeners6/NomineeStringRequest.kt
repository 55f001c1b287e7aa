package app.listeners6

import app.api.AppUtils
import app.callbacks3.CallbackDispatcher

/**
 * GET request for the state list, with the same header and response handling as the country
 * request.
 */
class NomineeStringRequest(
    url: String,
    val fragment: NomineeFragment,
    listener: ResponseResultHandler?,
    errorListener: CallbackDispatcher
) : l3.k_2(
    0, url,
    listener, errorListener
) {

    override fun r(): Map<String, String> {
        val user = fragment.user!!
        fragment.Q0()
        return AppUtils.buildHeaders(user)
    }

    override fun x(response: k3.l_2?): k3.q<String>? {
        // Runs before the parent parses the response so the session can react to auth data in it.
        AppUtils.handleAuthResponse(fragment.user!!, response, fragment.Q0())
        return super.x(response)
    }
}
