package lorvabex.common.alltransactions

import app.api.AppUtils
import k3.l_2
import k3.q
import kotlin.jvm.internal.Ref.ObjectRef
import l3.k_2
import app.transaction.listeners.NseResultListener
import app.transaction.listeners.TransactionResponseListener

/**
 * The URL is fixed from urlRef.element when built; responses go to the base parse without auth
 * handling.
 */
class NseSessionStringRequestAlt(
    urlRef: ObjectRef<String>,
    private val activity: NseTransactionActivity,
    listener: TransactionResponseListener,
    errorListener: NseResultListener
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
