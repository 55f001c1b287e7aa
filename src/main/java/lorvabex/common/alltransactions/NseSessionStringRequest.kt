package lorvabex.common.alltransactions

import app.api.AppUtils
import lorvabex.callback.CallbackHandler
import k3.l_2
import k3.q
import kotlin.jvm.internal.Ref.ObjectRef
import l3.k_2
import app.transaction.listeners.NseSelectionCallback

/**
 * The URL is read from urlRef.element once at construction.
 */
class NseSessionStringRequest(
    urlRef: ObjectRef<String>,
    private val activity: NseTransactionActivity,
    listener: CallbackHandler,
    errorListener: NseSelectionCallback
) : k_2(
    0,
    urlRef.element,
    listener,
    errorListener
) {

    override fun r(): Map<String, String> =
        AppUtils.buildHeaders(activity.userSession!!)
    
    override fun x(response: l_2?): q<String>? {
    return super.x(response)
}
}
