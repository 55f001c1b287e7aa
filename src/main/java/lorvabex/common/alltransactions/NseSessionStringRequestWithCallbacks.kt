package lorvabex.common.alltransactions

import app.api.AppUtils
import lorvabex.callback.ResponseHandler
import app.investor.UiCallback
import k3.l_2
import k3.q
import kotlin.jvm.internal.Ref.ObjectRef
import l3.k_2

/**
 * The URL is taken from the ref at construction; later changes to the ref are not seen.
 */
class NseSessionStringRequestWithCallbacks(
    urlRef: ObjectRef<String>,
    private val activity: NseTransactionActivity,
    listener: ResponseHandler,
    errorListener: UiCallback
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
