package app.listeners3

import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import app.api.AppUtils
import app.onboarding.FatcaFragment
import app.popup.ChequeScanFragment
import app.transaction.ui.AddFdTxnFragment
import app.transaction.ui.AddTransactionFragment
import org.json.JSONObject

/**
 * listenerType picks which fragment host is cast to; a mismatch throws ClassCastException.
 */
class DropdownItemClickListener(
    private val listenerType: Int,
    private val host: Fragment
) : AdapterView.OnItemClickListener {
    override fun onItemClick(adapter: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (listenerType) {
            0 -> {
                val fragment = host as NomineeFragment
                val label = adapter.getItemAtPosition(position) as String
                fragment.popUpBinding.acThree.setText(label, false)
            }

            1 -> {
                val fragment = host as FatcaFragment
                fragment.binding.titleText.visibility = View.INVISIBLE
                val selectedCountry = adapter.getItemAtPosition(position) as String
                // The country list has no code entry for India, so codes are offset by one
                val selectedCode = if (selectedCountry.equals("India", ignoreCase = true)) {
                    fragment.indiaCode
                } else {
                    fragment.mCountryCode[position - 1]
                }
                fragment.countryCode1 = selectedCode.toString()
            }

            2 -> {
                val fragment = host as ChequeScanFragment
                // The dropdown shows only the names its filter kept as typed: the picked name's
                // place in schemeNames, the full list, is its place in schemes.
                val position = fragment.schemeNames.indexOf(adapter.getItemAtPosition(position) as String)
                // schemes must be index-aligned with the dropdown items.
                fragment.schemeId = (fragment.schemes[position] as JSONObject).optString("schid")
                fragment.schemeSelected = true
                // Resets the cursor and drops focus before onScripSelected is notified.
                fragment.binding.acScrip.setSelection(0)
                fragment.binding.acScrip.clearFocus()
                fragment.onScripSelected(fragment.binding.acScrip)
            }

            3 -> {
                val fragment = host as AddFdTxnFragment
                // The picked name's place in mSchemeList, the full list, is its place in mAmountList.
                val position = fragment.mSchemeList.indexOf(adapter.getItemAtPosition(position) as String)
                val selectedItem = fragment.mAmountList[position] as JSONObject

                fragment.mSubAssetId = selectedItem.optString("fixedSubAssetid")
                fragment.isSchemeLocked = true
                fragment.hideKeyboard(fragment.binding.acFdIssuer)
            }

            else -> {
                val fragment = host as AddTransactionFragment
                // The picked name's place in tempItems, the full list, is its place in selectedItems.
                val position = fragment.tempItems.indexOf(adapter.getItemAtPosition(position) as String)

                // selectedItems must be index-aligned with the dropdown items.
                fragment.schemeId =
                    (fragment.selectedItems.get(position) as JSONObject).optString("schid")
                fragment.binding.cityInput.setSelection(0)
                fragment.binding.cityInput.clearFocus()
                // isSchemeLocked is set once a scheme is picked.
                fragment.isSchemeLocked = true
                AppUtils.toggleKeyboard(fragment.requireActivity())
            }
        }
    }
}
