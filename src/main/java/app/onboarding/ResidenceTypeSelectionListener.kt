/*
 * Turns the residence type chosen in the FatcaFragment's frequencySpinner into the fragment's
 * kraAddressType code and gives the item the spinner shows the selected background.
 */
package app.onboarding

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.selvevik.mobile.app.R

class ResidenceTypeSelectionListener(val fragment: FatcaFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, index: Int, id: Long) {
        val binding = fragment.binding
        // Matched by label text ignoring case, so "business" gives "3"; a label outside the five
        // leaves kraAddressType as it was.
        val selectedResidenceType = binding.frequencySpinner.selectedItem.toString()
        // Child 0 is the view showing the current choice; a null parent makes the cast throw.
        val selectedText = parent?.getChildAt(0) as TextView
        selectedText.setBackgroundResource(R.drawable.spinner_selected_item)

        when {
            selectedResidenceType.equals("Residential or Business", ignoreCase = true) -> {
                fragment.kraAddressType = "1"
            }
            selectedResidenceType.equals("Residential", ignoreCase = true) -> {
                fragment.kraAddressType = "2"
            }
            selectedResidenceType.equals("Business", ignoreCase = true) -> {
                fragment.kraAddressType = "3"
            }
            selectedResidenceType.equals("Registered Office", ignoreCase = true) -> {
                fragment.kraAddressType = "4"
            }
            selectedResidenceType.equals("Unspecified", ignoreCase = true) -> {
                fragment.kraAddressType = "5"
            }
        }
    }

    override fun onNothingSelected(view: AdapterView<*>?) = Unit
}
