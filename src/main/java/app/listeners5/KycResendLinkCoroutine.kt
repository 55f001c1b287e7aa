package app.listeners5

import androidx.lifecycle.c0_2
import kotlinx.coroutines.withContext
import kycdata.KycItem
import resource.KycResult

class KycResendLinkCoroutine(private val fragment: BrokerFormFragment,private val searchItem:KycItem?) {
    suspend fun run() {
        fragment.apply {
            // The request starts before collection begins, so the flow may already hold its
            // Loading or result state.
            viewModel.resendVideoKycLink(searchItem?.id.toString())
            c0_2.a(viewLifecycleOwner) {
                // collect keeps running for the view's lifetime, so every later state of this
                // shared flow also shows a toast.
                viewModel.userCommentStateFlow.collect { state ->
                    when (state) {
                        is KycResult.Loading -> {
                            fragment.setLoading(true)
                        }
                        is KycResult.Success -> {
                            // Toasts and the spinner are view work, so they switch to the main
                            // dispatcher.
                            withContext(fragment.dispatchers().main) { KycResendSuccessCoroutine(this@apply,state).run() }
                        }
                        is KycResult.Error -> {
                            withContext(fragment.dispatchers().main) { KycResendFailureCoroutine(this@apply,state).run() }
                        }
                    }
                }
            }
        }
    }
}
