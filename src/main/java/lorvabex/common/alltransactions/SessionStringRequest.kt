package lorvabex.common.alltransactions

import app.api.AppUtils
import k3.l_2
import k3.q
import kotlin.jvm.internal.Ref.ObjectRef
import l3.k_2
import app.transaction.listeners.BseResponseListener
import app.transaction.listeners.BseSuccessHandler

/**
 * Reads urlRef.element once at construction, so later changes to the ref do not alter this
 * request's URL.
 */
class SessionStringRequest(
    urlRef: ObjectRef<String>,
    private val activity: BseTransactionActivity,
    listener: BseResponseListener,
    errorListener: BseSuccessHandler
) : k_2(
    0,
    urlRef.element,
    listener,
    errorListener
) {

    override fun r(): Map<String, String> =
        AppUtils.buildHeaders(activity.mSession)
    
    override fun x(response: l_2?): q<String>? {
    AppUtils.handleAuthResponse(
        activity.mSession,
        response,
        activity.applicationContext    )
    // The auth handler runs before the base parse, so it sees every response, even ones the base
    // class rejects.
    return super.x(response)
}
}
