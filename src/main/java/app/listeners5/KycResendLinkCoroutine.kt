/*
 * Asks the view model to resend the video KYC link for the item's id. It then collects the comment
 * state flow in the view lifecycle scope, showing the spinner while loading and passing Success or
 * Error to the matching coroutine on the client dispatcher.
 */
package app.listeners5

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.kyc.model.KycItem
import app.state.KycResult

class KycResendLinkCoroutine(private val fragment: BrokerFormFragment,private val searchItem:KycItem?) {
    suspend fun run() {
        fragment.apply {
            // In Kotlin, a null item makes this id the string "null".
            viewModel.resendVideoKycLink(searchItem?.id.toString())
            viewLifecycleOwner.lifecycleScope.launch {
                // The collection lasts until the view lifecycle scope is cancelled.
                viewModel.userCommentStateFlow.collect { state ->
                    when (state) {
                        is KycResult.Loading -> {
                            fragment.setLoading(true)
                        }
                        is KycResult.Success -> {
                            withContext(fragment.dispatchers().client) { KycResendSuccessCoroutine(this@apply,state).run() }
                        }
                        is KycResult.Error -> {
                            withContext(fragment.dispatchers().client) { KycResendFailureCoroutine(this@apply,state).run() }
                        }
                        // A null state is ignored.
                        null -> {}
                    }
                }
            }
        }
    }
}
