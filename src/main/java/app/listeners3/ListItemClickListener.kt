/*
 * Finds the tapped row's text in items, then uses the matched index to copy values from parallel
 * arrays into the screen chosen by screenId. Depending on the screen it stores a country code, a
 * bank index, bank code and name, a folio index, or a scheme id pair. Because it matches on text
 * rather than position, a label listed twice resolves to its first occurrence. A label missing
 * from items leaves the screen's fields unchanged.
 */
package app.listeners3

import android.view.View
import android.widget.AdapterView
import app.listeners6.BrokerNseBankDetailsFragment
import lorvabex.client.fragments.mandate.NseMandateFormActivity
import lorvabex.common.alltransactions.NseTransactionActivity
import lorvabex.common.velvozo.ManageFundPickActivity

// Dropdown click handler that looks the picked text up in items; screenId picks the screen.
class ListItemClickListener(val items: ArrayList<String>, val fragment: Any, val screenId: Int) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        when (screenId) {

            0 -> {
                fragment as BrokerFatcaFragment

                val selectedItem = parent!!.getItemAtPosition(position) as String

                // mCountryCode must be ordered like items, because the matched index is reused
                // there.
                for (i in items.indices) {
                    if (items[i] == selectedItem) {
                        fragment.country3Code = fragment.mCountryCode[i].toString()
                        break
                    }
                }

            }
            2 -> {
                fragment as NseMandateFormActivity
                val selectedItem = parent!!.getItemAtPosition(position) as String

                // Stores the matched index into items, not the raw dropdown position.
                for (i in items.indices) {
                    if (items[i] == selectedItem) {
                        fragment.selectedBankIndex = i
                        break
                    }
                }

            }

            1 -> {


                fragment as BrokerNseBankDetailsFragment

                val selectedItem = parent!!.getItemAtPosition(position) as String

                // mBankCodeArray and mBankNameArray are read at the same index as items; the code
                // goes into requestCode and the name into ifscCode.
                for (i in items.indices) {
                    if (items[i] == selectedItem) {
                        fragment.selectedBankIndex = i
                        fragment.requestCode = fragment.mBankCodeArray[i].toString()
                        fragment.ifscCode = fragment.mBankNameArray[fragment.selectedBankIndex].toString()
                        break
                    }
                }

            }


            3 -> {
                fragment as NseTransactionActivity
                val selectedItem = parent!!.getItemAtPosition(position) as String

                for (i in items.indices) {
                    if (items[i] == selectedItem) {
                        fragment.selectedFolioIndex = i

                        // The first folio ticks and enables the checkbox and shows
                        // firstOptionLayout. Any later folio only enables the checkbox, leaving
                        // its checked state as it was, and hides that layout.
                        if (i == 0) {
                            fragment.binding.leftInclude.run {
                                checkBox.isChecked = true
                                checkBox.isEnabled = true
                                firstOptionLayout.visibility = View.VISIBLE
                            }
                        } else {
                            fragment.binding.leftInclude.run {
                                checkBox.isEnabled = true
                                firstOptionLayout.visibility = View.GONE
                            }
                        }
                        break
                    }
                }

            }

            else -> {
                fragment as ManageFundPickActivity

                val selectedItem = parent!!.getItemAtPosition(position) as String

                // mSchemeId and mSchemeGroupId must line up index for index with items.
                for (i in items.indices) {
                    if (items[i] == selectedItem) {
                        fragment.selectedSchemeId = fragment.mSchemeId[i].toString()
                        fragment.selectedSchemeGroupId = fragment.mSchemeGroupId[i].toString()

                        break
                    }
                }

                // This runs even without a match, so schemeParams then receives whatever ids were
                // selected earlier.
                fragment.schemeParams.put("schemeId", fragment.selectedSchemeId)
                fragment.schemeParams.put("schemeGroupId", fragment.selectedSchemeGroupId)
            }

        }

    }

}
