/*
 * Rebuilds the ARN list screen's rows from the selected ARNs. Each selected ARN becomes one
 * ArnData item, flagged by whether arnList lacks it. The count label, the proceed button and the
 * adapter are then updated from those items. ArnCheckCoroutine wraps the same work as a coroutine
 * block.
 */
package app.peltaren

import android.view.View
import com.selvevik.mobile.app.R
import app.arn.list.ArnData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal fun arnCheckCoroutine(fragment: CasArnListFragment) {
    val arnList = fragment.arnList
    val selectedArns = fragment.selectedArns
    for (str in arnList) {
    }
    for (str in selectedArns) {
        // indexOf returns -1 when the ARN is absent, so an ARN missing from arnList is built with
        // true. Example: selected [A, B] with arnList [B] gives A with true and B with false, and
        // the label shows 2 before the found-in-list text.
        if (arnList.indexOf(str) == -1) {
            val arnData = ArnData(str, true)
            fragment.arnItems.add(arnData)
        } else {
            val arnData2 = ArnData(str, false)
            fragment.arnItems.add(arnData2)
        }
    }
    fragment.arnItems = fragment.arnItems
    val binding = CasArnListFragment.bindingOf(fragment)
    binding.arnCountText.setText("${fragment.arnItems.size} ${fragment.getString(R.string.arn_found_in_list)}")
    binding.btProceed.setVisibility(View.VISIBLE)
    // Items whose isExternal is true add their ARN number to arnNames; the step is skipped when
    // either the number or arnNames is null.
    for (arnData3 in fragment.arnItems) {
        if (arnData3.isExternal == true) {
            val str = arnData3.arnNo
            if (str != null) {
                val arnNames = fragment.arnNames
                if (arnNames != null) {
                    arnNames.add(str)
                }
            }
        }
    }
    // The proceed button was just made visible, so with no items it stays visible but disabled,
    // and the adapter is left as it was.
    if (fragment.arnItems.size <= 0) {
        binding.btProceed.setEnabled(false)
        return
    }
    val arnItemAdapter = fragment.arnAdapter
    if (arnItemAdapter != null) {
        val list = fragment.arnItems
        // The adapter list is created if missing, then cleared and refilled, so it ends holding
        // exactly the current items.
        if (arnItemAdapter.items == null) {
            arnItemAdapter.items = ArrayList()
        }
        val currentItems = arnItemAdapter.items
        if (currentItems != null) {
            currentItems.clear()
        }
        val updatedItems = arnItemAdapter.items
        if (updatedItems != null) {
            updatedItems.addAll(list)
        }
        arnItemAdapter.notifyDataSetChanged()
    }
}

/**
 * The ARN check as the coroutine block that the ARN reply (ArnsResponseHandler) launches on the
 * view's lifecycle scope.
 */
class ArnCheckCoroutine(private val fragment: CasArnListFragment, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Runs the whole check synchronously and returns Unit, so the block never suspends.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        arnCheckCoroutine(fragment)
        return Unit
    }
}
