/*
 * Turns a dropdown tap into a stored code on the screen that screenId names. Case 0 maps an ID
 * proof label to its category code. Case 1 picks a tax country code. Any other value records the
 * chosen deposit type code. Each branch casts fragment to its own screen type, so a mismatched
 * screenId throws ClassCastException.
 */
package app.listeners3

import android.view.View
import android.widget.AdapterView
import app.api.AppUtils
import app.databinding.FormBinding4 as FormBinding
import app.listeners6.BrokerNseFatcaFragment
import app.transaction.ui.AddFdTxnFragment
import lorvabex.utils.BaseFragment

// Dropdown click handler shared by several screens; screenId picks the screen.
class FragmentItemClickListener(val fragment: BaseFragment, val screenId: Int) :
    AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        when (screenId) {

            0 -> {
                fragment as BrokerFatcaFragment
                val selectedItem = parent!!.getItemAtPosition(position) as String
                // Only the first 13 labels are compared, and the same index in categoryCodes gives
                // the code; with no match, country2IdDocType keeps its previous value.
                for (i in 0 until 13) {
                    if (AppUtils.idProofTypes[i] == selectedItem) {
                        fragment.country2IdDocType = AppUtils.categoryCodes[i]
                        break
                    }
                }
            }

            1 -> {
                fragment as BrokerNseFatcaFragment
                fragment.binding.taxCountry2Error.visibility = View.INVISIBLE


                // If acDate text contains India, ignoring case, the India code is used whatever
                // row was tapped; otherwise position is shifted down by one into mCountryCode.
                val c = if (fragment.binding.acDate.text.toString().contains("India", true)) {
                    fragment.indiaCountryCode
                } else {
                    fragment.mCountryCode[position - 1]
                }

                fragment.taxCountry2 = c.toString()
            }

            else -> {
                fragment as AddFdTxnFragment

                // Position indexes the map's values in iteration order, so the dropdown must list
                // them in that order; the period dropdown is then reset to its first row.
                val itemSet = fragment.mFdTypeMap.values.toList()
                fragment.mFdTypeCode = itemSet[position] as String
                (fragment.binding as FormBinding).periodDropdown.setSelection(0)
            }

        }

    }


}
