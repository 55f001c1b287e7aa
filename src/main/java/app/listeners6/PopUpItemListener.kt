/*
 * Copies the picked label into a NomineeFragment pop-up field: type 0 fills the guardian field,
 * and any other type fills the relation field and records a one-letter code.
 */
package app.listeners6

import android.view.View
import android.widget.AdapterView

class PopUpItemListener(
    private val owner: NomineeFragment,
    private val type: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (type) {
            0 -> {
                val guardian = parent?.getItemAtPosition(position) as String
                owner.popUpBinding.autoCompleteFourth.setText(guardian, false)
            }
            else -> {
                val relation = parent?.getItemAtPosition(position) as String
                owner.popUpBinding.autoCompleteFirst.setText(relation, false)
                // Father gives F, Mother gives M, and every other label gives C.
                owner.guardianRelation = if (relation == "Father") "F" else if (relation == "Mother") "M" else "C"
            }
        }
    }
}
