/*
 * Stores the income-range code for the selected position in FatcaFragment.grossIncomeCode, and
 * highlights the shown item.
 */
package app.onboarding

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import app.api.AppUtils
import com.selvevik.mobile.app.R

class OnboardingSpinnerListener(val owner: FatcaFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?, view: View?,
        position: Int, id: Long
    ) {
        // The position indexes AppUtils.incomeRangeCodes directly, so position 0 takes the first
        // code and the list must follow the spinner's item order.
        owner.grossIncomeCode = AppUtils.incomeRangeCodes[position]
        val selectedText = parent!!.getChildAt(0) as TextView
        selectedText.setBackgroundResource(R.drawable.spinner_selected_item)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
