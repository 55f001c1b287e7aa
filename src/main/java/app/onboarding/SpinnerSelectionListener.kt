/*
 * Stores the income code for the chosen spinner position in the FatcaFragment and highlights the
 * shown item; the position indexes AppUtils.altIncomeRangeCodes, so that list's order must match
 * the spinner's entries.
 */
package app.onboarding

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import app.api.AppUtils
import com.selvevik.mobile.app.R

class SpinnerSelectionListener(val fragment: FatcaFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.grossIncomeCode = AppUtils.altIncomeRangeCodes[position]
        val childAt = parent?.getChildAt(0) as TextView
        childAt.setBackgroundResource(R.drawable.spinner_selected_item)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
