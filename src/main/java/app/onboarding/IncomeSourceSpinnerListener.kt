/*
 * Copies the occupation code for modeSpinner's selected position into
 * FatcaFragment.selectedOccupationCode, and restyles the shown item.
 */
package app.onboarding

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.selvevik.mobile.app.R

class IncomeSourceSpinnerListener(val owner: FatcaFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?, view: View?,
        position: Int, id: Long
    ) {
        val selectedText = parent!!.getChildAt(0) as TextView
        selectedText.setBackgroundResource(R.drawable.spinner_selected_item)
        val currentSelectedPosition = owner.binding.modeSpinner.selectedItemPosition
        // The position indexes occupationCode directly, so its entries must follow the spinner's
        // item order; for example, position 2 takes occupationCode[2].
        owner.selectedOccupationCode = owner.occupationCode[currentSelectedPosition]
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
