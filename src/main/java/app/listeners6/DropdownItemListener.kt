/*
 * Handles a tap in a dropdown list, and type decides what the pick updates on host. Type 0 sets a
 * tax country code on a BrokerNseFatcaFragment, and 1 stores a year on an MfuTransactionActivity.
 * Any other value sets an id document code on a FatcaFragment. host is cast to the class its
 * branch expects, so a wrong pairing throws ClassCastException.
 */
package app.listeners6

import android.view.View
import android.widget.AdapterView
import app.api.AppUtils
import app.onboarding.FatcaFragment
import lorvabex.common.alltransactions.MfuTransactionActivity

class DropdownItemListener(
    private val type: Int,
    private val host: Any
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (type) {
            0 -> {
                val fatcaFragment = host as BrokerNseFatcaFragment
                fatcaFragment.binding.labelThree.visibility = View.INVISIBLE
                val inputCountry = parent?.getItemAtPosition(position) as String
                // The code is looked up by the picked name, as a filtered list's position differs.
                val countryIndex = fatcaFragment.countryList.indexOf(inputCountry)
                if (countryIndex >= 0) { fatcaFragment.taxCountry3 = fatcaFragment.mCountryCode[countryIndex]; return }
                // This fallback runs only when the name is not in countryList. If acCategory reads
                // India in any case, indiaCountryCode is used. Otherwise mCountryCode is read at
                // position - 1, so a tap at position 3 takes index 2.
                if (fatcaFragment.binding.acCategory.text.toString().equals(
                        "India",
                        ignoreCase = true
                    )
                )
                    fatcaFragment.taxCountry3 = fatcaFragment.indiaCountryCode.toString()
                else
                    fatcaFragment.taxCountry3 = fatcaFragment.mCountryCode[position - 1].toString()
            }
            1 -> {
                val mfuActivity = host as MfuTransactionActivity
                val year = parent?.getItemAtPosition(position) as String
                mfuActivity.mYear = year
            }
            else -> {
                val fatcaFragment = host as FatcaFragment
                fatcaFragment.binding.totalText.visibility = View.INVISIBLE
                val inputCountry = parent?.getItemAtPosition(position) as String
                // Only the first 13 entries of AppUtils.idProofTypes are searched, and the first
                // equal one wins. Its index also reads categoryCodes, so the two arrays must keep
                // the same order. With no match, idDocType3 keeps its old value.
                for(i in 0..12) {
                    if(AppUtils.idProofTypes[i] == inputCountry) {
                        fatcaFragment.idDocType3 = AppUtils.categoryCodes[i]
                        break
                    }
                }
            }
        }
    }
}
