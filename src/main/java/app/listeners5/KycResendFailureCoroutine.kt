/*
 * Hides the spinner and shows the error's message as a toast; the state must be an Error carrying
 * a String.
 */
package app.listeners5

import app.api.showFragmentToast
import app.state.KycResult

class KycResendFailureCoroutine(private val fragment: BrokerFormFragment,private val state:KycResult<*>) {
    suspend fun run() {
        fragment.setLoading(false)
        fragment.showFragmentToast((state as KycResult.Error).value as String)
    }
}
