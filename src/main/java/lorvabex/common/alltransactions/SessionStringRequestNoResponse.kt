package lorvabex.common.alltransactions

import app.api.AppUtils
import lorvabex.callback.ResponseHandler
import k3.l_2
import k3.q
import kotlin.jvm.internal.Ref.ObjectRef
import l3.k_2
import app.transaction.listeners.BseButtonListener

/**
 * The headers come from the session, but responses skip handleAuthResponse and go straight to the
 * base parse.
 */
class SessionStringRequestNoResponse(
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
    return super.x(response)
}
}
