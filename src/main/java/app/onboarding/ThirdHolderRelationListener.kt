/*
 * Writes "S" or "F" into fragment.jh2Pan when spinnerField3 shows Self or Family, comparing
 * without regard to case.
 */
package app.onboarding

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.selvevik.mobile.app.R

class ThirdHolderRelationListener(private val fragment: PersonalInfoFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selected = fragment.binding.spinnerField3.selectedItem.toString()
        (parent?.getChildAt(0) as TextView).setBackgroundResource(R.drawable.spinner_selected_item)
        // The item background is set before matching, so even an unmatched label gets the selected
        // style while jh2Pan stays as it was.
        when {
            selected.equals("Self", ignoreCase = true) -> fragment.jh2Pan = "S"
            selected.equals("Family", ignoreCase = true) -> fragment.jh2Pan = "F"
            else -> return
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
