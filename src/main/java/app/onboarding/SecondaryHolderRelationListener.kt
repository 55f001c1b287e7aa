/*
 * Records the relation picked in spinnerField4 as fragment.address2, writing "S" for Self and "F"
 * for Family regardless of case.
 */
package app.onboarding

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.selvevik.mobile.app.R

class SecondaryHolderRelationListener(private val fragment: PersonalInfoFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The label is read from the spinner rather than from position; unmatched labels leave
        // address2 unchanged.
        val selected = fragment.binding.spinnerField4.selectedItem.toString()
        (parent?.getChildAt(0) as TextView).setBackgroundResource(R.drawable.spinner_selected_item)
        when {
            selected.equals("Self", ignoreCase = true) -> fragment.address2 = "S"
            selected.equals("Family", ignoreCase = true) -> fragment.address2 = "F"
            else -> return
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
