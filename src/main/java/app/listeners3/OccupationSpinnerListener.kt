/*
 * Listens to a spinner of BrokerFatcaFragment and sets occupationCode from the index where the
 * chosen label sits in occupationList.
 */
package app.listeners3

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.selvevik.mobile.app.R

class OccupationSpinnerListener(val owner: BrokerFatcaFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The label is read from spinnerGender's current selection, not from position.
        val selectedOption = owner.binding.spinnerGender.selectedItem.toString()
        val textView = parent?.getChildAt(0) as TextView
        textView.setBackgroundResource(R.drawable.spinner_selected_item)
        // Pick the code that sits at the same index as the selected occupation
        for (capital in owner.occupationList.indices) {
            if (owner.occupationList[capital] == selectedOption) {
                // The code is the one-based index padded to two digits: index 0 gives 01 and index
                // 11 gives 12. The first match wins, and a label with no match leaves
                // occupationCode unchanged.
                owner.occupationCode = String.format("%02d", capital + 1)
                break
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
