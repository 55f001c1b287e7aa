/*
 * Handles dropdown taps for three screens chosen by screenId. Cases 1 and 0 translate an ID proof
 * label into its category code on FatcaFragment or BrokerFatcaFragment. Any other value switches
 * which input field VelvoZoFilterDialog shows. Despite its name it implements the item-click
 * callback, and each branch casts fragment to its own type.
 */
package app.listeners3

import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import app.api.AppUtils
import app.onboarding.FatcaFragment
import app.velvozo.VelvoZoFilterDialog

// Dropdown click handler shared by several screens; screenId picks the screen.
class ItemSelectListener(val screenId: Int, val fragment: Fragment) :
    AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        when (screenId) {

            1 -> {
                fragment as FatcaFragment
                // The error marker is hidden before the lookup, so it clears even when no label
                // matches.
                fragment.binding.idDocType2Error.visibility = View.INVISIBLE
                val selectedItem = parent!!.getItemAtPosition(position) as String
                // Only the first 13 labels are checked, and idProofTypes and categoryCodes share
                // indices.
                for (i in 0 until 13) {
                    if (AppUtils.idProofTypes[i] == selectedItem) {
                        fragment.idDocType2 = AppUtils.categoryCodes[i]
                        break
                    }
                }

            }

            0 -> {
                fragment as BrokerFatcaFragment
                val selectedItem = parent!!.getItemAtPosition(position) as String
                for (i in 0 until 13) {
                    if (AppUtils.idProofTypes[i] == selectedItem) {
                        fragment.country4IdDocType = AppUtils.categoryCodes[i]
                        break
                    }
                }
            }
            else -> {
                fragment as VelvoZoFilterDialog

                val selectedItem = parent!!.getItemAtPosition(position) as String
                // Any item containing Category, ignoring case, shows inputLayout and hides
                // secondInputLayout, and every other item does the reverse, so exactly one of the
                // two is visible after a tap.
                if (selectedItem.contains("Category", true)) {
                    fragment.binding.inputLayout.visibility = View.VISIBLE
                    fragment.binding.secondInputLayout.visibility = View.GONE

                } else {
                    fragment.binding.inputLayout.visibility = View.GONE
                    fragment.binding.secondInputLayout.visibility = View.VISIBLE

                }

            }

        }
    }
}
