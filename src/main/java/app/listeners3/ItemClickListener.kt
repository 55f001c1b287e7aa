/*
 * Stores a dropdown choice on the screen chosen by screenId. Cases 2 and 0 turn an ID proof label
 * into a category code for FatcaFragment or BrokerFatcaFragment. Case 1 saves a shifted index on
 * TransferHoldingActivity, and any other value saves the issuer's arnid. Casting fragment throws
 * ClassCastException if screenId and the object disagree.
 */
package app.listeners3

import android.view.View
import android.widget.AdapterView
import app.api.AppUtils
import app.databinding.FormBinding4 as FormBinding
import app.onboarding.FatcaFragment
import app.transaction.ui.AddFdTxnFragment
import lorvabex.client.activity.TransferHoldingActivity
import org.json.JSONObject

// Dropdown click handler shared by several screens; screenId picks the screen.
class ItemClickListener(val screenId: Int, val fragment: Any) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        when (screenId) {

            2 -> {
                fragment as FatcaFragment
                fragment.binding.idDocType1Error.visibility = View.INVISIBLE
                val selectedItem = parent!!.getItemAtPosition(position) as String
                // Only the first 13 labels are checked and the first match wins; with no match,
                // idDocType1 keeps its previous value.
                for (i in 0 until 13) {
                    if (AppUtils.idProofTypes[i] == selectedItem) {
                        fragment.idDocType1 = AppUtils.categoryCodes[i]
                        break
                    }
                }
            }

            0 -> {
                fragment as BrokerFatcaFragment
                val selectedItem = parent!!.getItemAtPosition(position) as String
                for (i in 0 until 13) {
                    if (AppUtils.idProofTypes[i] == selectedItem) {
                        fragment.country3IdDocType = AppUtils.categoryCodes[i]
                        break
                    }
                }
            }
            1 -> {
                fragment as TransferHoldingActivity
                // The index is shifted by one, so tapping the first row stores -1.
                fragment.selectedIndex = position - 1
            }
            else -> {
                fragment as AddFdTxnFragment
                // mIssuerList must line up with the dropdown rows, and optString returns a default
                // instead of throwing when arnid is missing; the folio dropdown then goes back to
                // its first row.
                val issuerItem = fragment.mIssuerList[position]
                fragment.mArnId = (issuerItem as JSONObject).optString("arnid")
                (fragment.binding as FormBinding).folioDropdown.setSelection(0)

            }
        }
    }
}
