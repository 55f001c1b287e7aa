/*
 * Handles picks in the FATCA form's drop-down lists. Type 0 maps a tax ID type name to its
 * category code, and any other type maps a country name to its country code. Either way the code
 * is written onto the fragment and the matching error label is hidden.
 */
package app.listeners6

import android.view.View
import android.widget.AdapterView
import app.api.AppUtils

class CountryItemClickListener(
    private val fragment: BrokerNseFatcaFragment,
    private val type: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (type) {
            0 -> { // Tax ID Type 1
                fragment.binding.labelFour.visibility = View.INVISIBLE
                val selected = parent.getItemAtPosition(position) as String
                // Only the first 13 names are compared, with idProofTypes and categoryCodes
                // aligned by index; the first match wins, and an unmatched name leaves taxIdType1
                // unchanged.
                for (i in 0 until 13) {
                    if (AppUtils.idProofTypes[i] == selected) {
                        fragment.taxIdType1 = AppUtils.categoryCodes[i]
                        break
                    }
                }
            }
            else -> { // Country
                fragment.binding.labelOne.visibility = View.INVISIBLE
                parent.getItemAtPosition(position) as String
                // The code is looked up by the picked name, as a filtered list's position differs.
                val countryIndex = fragment.countryList.indexOf(parent.getItemAtPosition(position) as String)
                if (countryIndex >= 0) { fragment.taxCountry1 = fragment.mCountryCode[countryIndex]; return }
                // Reached only when the picked name is not in countryList. India in spinnerFund
                // selects indiaCountryCode; otherwise the code one slot before the position is
                // used, so position 5 reads mCountryCode[4].
                fragment.taxCountry1 = if (fragment.binding.spinnerFund.text.toString().equals("India", ignoreCase = true)) {
                    fragment.indiaCountryCode
                } else {
                    fragment.mCountryCode[position - 1]
                }.toString()
            }
        }
    }
}
