/*
 * Maps the address-type spinner's chosen label to a numeric code string on the owning
 * BrokerFatcaFragment, and gives the shown item the selected-item background.
 */
package app.listeners3

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.selvevik.mobile.app.R

class AddressTypeSelectionListener(private val owner: BrokerFatcaFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The label is read from the fragment's spinnerType binding rather than from parent or
        // position, so this listener only gives correct codes when attached to that same spinner.
        val selectedItem = owner.binding.spinnerType.getSelectedItem().toString()
        (parent?.getChildAt(0) as TextView?)!!
            .setBackgroundResource(R.drawable.spinner_selected_item)

        // Labels match case-insensitively, for example "business" gives "3"; a label outside these
        // five leaves addressTypeCode at its previous value.
        when {
            selectedItem.equals("Residential or Business", ignoreCase = true) -> {
                owner.addressTypeCode = "1"
            }
            selectedItem.equals("Residential", ignoreCase = true) -> {
                owner.addressTypeCode = "2"
            }
            selectedItem.equals("Business", ignoreCase = true) -> {
                owner.addressTypeCode = "3"
            }
            selectedItem.equals("Registered Office", ignoreCase = true) -> {
                owner.addressTypeCode = "4"
            }
            selectedItem.equals("Unspecified", ignoreCase = true) -> {
                owner.addressTypeCode = "5"
            }
            else -> {}
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
