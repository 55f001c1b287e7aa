package lorvabex.common.factsheet

import app.api.AppUtils
import lorvabex.callback.ResponseCallbacks
import app.listeners3.ResponseHandler

import k3.l_2
import k3.q

import l3.k_2

class FactSheetStringRequest(
        url: String, private val activity: FactSheetActivity, listener: ResponseHandler, errorListener: ResponseCallbacks,
) : k_2(0, url, listener, errorListener) {

    /**
     * Headers come only from the session; activity.session must be non-null or this throws.
     */
    override fun r(): Map<String, String> {
        val session = activity.session!!
        // The context is read but not passed to the header builder.
        activity.applicationContext
        return AppUtils.buildHeaders(session)
    }

    /**
     * The auth check runs on every response before the body is parsed as a string.
     */
    override fun x(response: l_2?): q<String> {
        val session = activity.session!!
        AppUtils.handleAuthResponse(session, response, activity.applicationContext)
        return super.x(response)
    }
}
