/*
 * Stores the income slab code for the chosen position on the BrokerFatcaFragment and gives the
 * shown item the selected-item background.
 */
package app.listeners3

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import app.api.AppUtils
import com.selvevik.mobile.app.R

class ItemSpinnerSelectionListener(private val owner: BrokerFatcaFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position indexes incomeRangeCodes directly, so the spinner's entries must follow that
        // array's order; a position past its end throws.
        owner.incomeSlab = AppUtils.incomeRangeCodes[position]
        (parent?.getChildAt(0) as TextView?)!!
            .setBackgroundResource(R.drawable.spinner_selected_item)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
