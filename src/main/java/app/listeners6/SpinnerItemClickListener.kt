/*
 * Handles picks in two tax ID type lists of the FATCA form. The chosen name is mapped to its
 * category code for the third tax ID (type 0) or the second (any other type), and that field's
 * error label is hidden.
 */
package app.listeners6

import android.view.View
import android.widget.AdapterView
import app.api.AppUtils

class SpinnerItemClickListener(
    private val fragment: BrokerNseFatcaFragment,
    private val type: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (type) {
            0 -> { // Tax ID Type 3
                fragment.binding.labelSix.visibility = View.INVISIBLE
                val selected = parent.getItemAtPosition(position) as String
                // Only the first 13 entries are compared, with idProofTypes and categoryCodes
                // aligned by index; an unmatched name leaves taxIdType3 unchanged.
                for (i in 0 until 13) {
                    if (AppUtils.idProofTypes[i] == selected) {
                        fragment.taxIdType3 = AppUtils.categoryCodes[i]
                        break
                    }
                }
            }
            else -> { // Tax ID Type 2
                fragment.binding.labelFive.visibility = View.INVISIBLE
                val selected = parent.getItemAtPosition(position) as String
                // Same lookup for the second tax ID: the first match wins, and no match keeps
                // taxIdType2 as it was.
                for (i in 0 until 13) {
                    if (AppUtils.idProofTypes[i] == selected) {
                        fragment.taxIdType2 = AppUtils.categoryCodes[i]
                        break
                    }
                }
            }
        }
    }
}
