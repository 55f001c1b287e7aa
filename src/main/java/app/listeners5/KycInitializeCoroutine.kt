/*
 * Subscribes, in the fragment's view lifecycle scope, to the view model's loading flow and mirrors
 * each state on screen. Loading shows the spinner. Success replaces the adapter's items, clears
 * loadingMore and toggles the empty-state title. Error only hides the spinner. collectLatest
 * cancels handling of an older state as soon as a newer one arrives, and run() returns as soon as
 * the collector is launched.
 */
package app.listeners5

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import app.kyc.model.KycItem
import app.state.KycResult

class KycInitializeCoroutine(private val fragment: BrokerFormFragment) {
    suspend fun run() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.viewModel.loadingFlow.collectLatest { state ->
                when (state) {
                    is KycResult.Loading -> {
                        withContext(fragment.dispatchers().client) {
                            fragment.apply {
                               setLoading(true)
                            }
                        }
                    }
                    is KycResult.Success -> {
                        withContext(fragment.dispatchers().client) {
                            val loadedList = state.value as ArrayList<KycItem>
                            // Clearing this flag lets the scroll listener request the next page
                            // again.
                            fragment.loadingMore = false
                            val adapter = fragment.adapter
                            adapter?.run {
                                if (items == null)
                                    items = ArrayList()
                                // Clearing before adding replaces the list with the loaded items
                                // rather than appending to it.
                                items?.clear()
                                items?.addAll(loadedList)
                                notifyDataSetChanged()
                            }
                            fragment.setLoading(false)
                            val tvNoDate = fragment.getBinding().titleText
                            // The title shows only for an empty result: size 0 gives VISIBLE, and
                            // 5 items give GONE.
                            tvNoDate.visibility = if (loadedList.size == 0) View.VISIBLE else View.GONE
                        }
                    }
                    is KycResult.Error -> {
                        fragment.setLoading(false)
                    }
                }
            }
        }
    }
}
