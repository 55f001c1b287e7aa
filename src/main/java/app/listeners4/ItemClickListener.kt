package app.listeners4

import android.view.View
import android.widget.AdapterView
import lorvabex.common.alltransactions.MfuTransactionActivity
import kotlin.jvm.internal.Ref
import app.session.SessionUtils
import java.io.Serializable
import java.util.ArrayList

// flag 0 picks a client name, any other flag picks an MFU transaction frequency
class ItemClickListener(private val view: Any, private val flag : Int, private val obj: Serializable) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>,
        v: View,
        position: Int,
        id: Long
    ) {
        // The types of view and obj depend on flag, and a wrong pairing fails at the casts.
        when (flag) {
            0 -> {
                // For flag 0, obj is the list of names shown and view the OrdersFragment.
                val clientNameList = obj as ArrayList<*>
                val frag = view as OrdersFragment
                val item = parent.getItemAtPosition(position)
                val name: String = item as String
                SessionUtils.hideKeyboard(frag.requireActivity())
                for (i in clientNameList.indices) {
                    val ls = clientNameList
                    // The first entry equal to the tapped name sets selectedPosition, the investor the orders are filtered by; with no match
                    // it stays unchanged.
                    if (ls[i] == name) {
                        frag.selectedPosition = i
                        break
                    }
                }
            }
            else -> {
                // For other flags, obj must be a List and view a MfuTransactionActivity.
                val frequencyList = obj as List<*>
                val activity = view as MfuTransactionActivity
                val item = parent.getItemAtPosition(position)
                activity.mFrequency = item as String
                for (i in frequencyList.indices) {
                    if (frequencyList[i] == activity.mFrequency) {
                        break
                    }
                }
                // With two or more frequencies the spinner is moved to position 1, whichever item
                // was tapped.
                if (frequencyList.isNotEmpty() && frequencyList.size > 1) {
                    activity.binding.header.frequencySpinner.setSelection(1)
                }
            }
        }
    }

}
