/*
 * Saves the text in the edit field in two steps: first as a KYC log for the item, then as the user
 * comment for the given page. If either step throws, a try-again toast is shown on the client
 * dispatcher and nothing further runs. After both succeed, it stores the refresh time, toggles the
 * keyboard and refreshes the adapter.
 */
package app.listeners5

import android.widget.Toast
import app.api.AppUtils
import com.selvevik.mobile.app.R
import kotlinx.coroutines.withContext
import app.databinding.EditTextBinding
import app.kyc.model.KycItem
import kotlin.coroutines.cancellation.CancellationException

class KycSaveCommentCoroutine(private val fragment: BrokerFormFragment,private val searchItem:KycItem?,private val binding:EditTextBinding,private val page:Int?) {
    suspend fun run() {
        try {
            fragment.apply {
                viewModel.updateKycLogs(searchItem?.id.toString(), this@KycSaveCommentCoroutine.binding.inputField.text.toString())
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops rather than showing a toast.
            throw e
        } catch (e: Exception) {
            withContext(fragment.dispatchers().client) { fragment.context?.let { Toast.makeText(it, R.string.text_try_again, Toast.LENGTH_SHORT).show() } }
            // Returning here skips the comment update.
            return
        }
        try {
            fragment.apply {
                viewModel.updateUserComment(page, this@KycSaveCommentCoroutine.binding.inputField.text.toString())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            withContext(fragment.dispatchers().client) { fragment.context?.let { Toast.makeText(it, R.string.text_try_again, Toast.LENGTH_SHORT).show() } }
            return
        }
        // Errors in this UI tidy-up are swallowed, since both saves have already succeeded.
        try {
            fragment.apply {
                AppUtils.saveRefreshTime(mSession)
                brokerActivity?.let { AppUtils.toggleKeyboard(it) }
                adapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
        }
    }
}
