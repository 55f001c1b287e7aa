package lorvabex.common.alltransactions

import app.api.AppUtils
import lorvabex.callback.ResponseHandler
import k3.l_2
import k3.q
import kotlin.jvm.internal.Ref.ObjectRef
import l3.k_2
import app.transaction.listeners.BseButtonListener

/**
 * The URL is taken from urlRef.element when the request is built; changing the ref afterwards has
 * no effect here.
 */
class SessionStringRequestWithCallbacks(
    urlRef: ObjectRef<String>,
    private val activity: BseTransactionActivity,
    listener: ResponseHandler,
    errorListener: BseButtonListener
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
    // Session auth handling happens before the base parse and does not change what it returns.
    return super.x(response)
}
}
