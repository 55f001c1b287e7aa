/*
 * Listens to a spinner of BrokerFatcaFragment and stores in wealthSource a two-digit code for the
 * chosen source of wealth, matched case-insensitively.
 */
package app.listeners3

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.selvevik.mobile.app.R

class IncomeSourceSpinnerListener(private val owner: BrokerFatcaFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The label is taken from spinnerOccupation's current selection, not from position.
        val incomeSource = owner.binding.spinnerOccupation.selectedItem.toString()
        (parent?.getChildAt(0) as TextView).setBackgroundResource(R.drawable.spinner_selected_item)
        // Maps the selected source of wealth to its code; unknown entries leave it unchanged
        owner.wealthSource = when {
            incomeSource.equals("Salary", true) -> "01"
            incomeSource.equals("Business Income", true) -> "02"
            incomeSource.equals("Gift", true) -> "03"
            incomeSource.equals("Ancestral Property", true) -> "04"
            incomeSource.equals("Rental Income", true) -> "05"
            // Prize Money and Royalty share code 06. For example, choosing Rental Income stores
            // 05.
            incomeSource.equals("Prize Money", true)
                    || incomeSource.equals("Royalty", true) -> "06"
            incomeSource.equals("Others", true) -> "08"
            else -> return
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
