/*
 * Keeps FatcaFragment's sourceOfWealthCode in step with a spinner selection. On each selection it
 * restyles the shown item, reads the selected item's text and maps that text to a two-digit code.
 */
package app.onboarding

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.selvevik.mobile.app.R

class IncomeSourceSelectionListener(val owner: FatcaFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?, view: View?,
        position: Int, id: Long
    ) {
        // The text comes from binding.periodSpinner, not from parent or position, whichever
        // spinner this listener is attached to.
        val income = owner.binding.periodSpinner.selectedItem.toString()
        // Child 0 of the spinner is the view that shows the current selection, and that view is
        // the one restyled.
        val selectedText: TextView? = parent?.getChildAt(0) as TextView?

        selectedText!!.setBackgroundResource(R.drawable.spinner_selected_item)
        // Map the selected source of wealth to its code; unknown entries leave it unchanged
        when {
            // Matching ignores case, so "salary" also gives 01. Branches are tried in order and
            // the first match wins; for example, "Royalty" gives 07.
            income.equals("Salary", true) -> {
                owner.sourceOfWealthCode = "01"
            }

            income.equals("Business Income", true) -> {
                owner.sourceOfWealthCode = "02"
            }

            income.equals("Gift", true) -> {
                owner.sourceOfWealthCode = "03"
            }

            income.equals("Ancestral Property", true) -> {
                owner.sourceOfWealthCode = "04"
            }

            income.equals("Rental Income", true) -> {
                owner.sourceOfWealthCode = "05"
            }

            income.equals("Royalty", true) -> {
                owner.sourceOfWealthCode = "07"
            }

            // Royalty is matched above, so only Prize Money gets code 06 here.
            income.equals("Prize Money", true) || income.equals("Royalty", true) -> {
                owner.sourceOfWealthCode = "06"
            }

            income.equals("Others", true) -> {
                owner.sourceOfWealthCode = "08"
            }
        }
    }

    /**
     * With nothing selected, sourceOfWealthCode keeps whatever value it last held.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
