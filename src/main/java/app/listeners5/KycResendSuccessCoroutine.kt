/*
 * Hides the spinner and shows the success value as a toast; the state must be a Success carrying a
 * String.
 */
package app.listeners5

import app.api.showFragmentToast
import app.state.KycResult

class KycResendSuccessCoroutine(private val fragment: BrokerFormFragment,private val state:KycResult<*>) {
    suspend fun run() {
        fragment.setLoading(false)
        fragment.showFragmentToast((state as KycResult.Success).value as String)
    }
}
