/*
 * Sets fragment.jh1Pan from the relation picked in spinnerField2, "S" for Self and "F" for Family,
 * after setting the background of the selected item's view.
 */
package app.onboarding

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.selvevik.mobile.app.R

class PrimaryHolderRelationListener(private val fragment: PersonalInfoFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selected = fragment.binding.spinnerField2.selectedItem.toString()
        (parent?.getChildAt(0) as TextView).setBackgroundResource(R.drawable.spinner_selected_item)
        // Labels are compared ignoring case; anything else returns and leaves jh1Pan as it was.
        when {
            selected.equals("Self", ignoreCase = true) -> fragment.jh1Pan = "S"
            selected.equals("Family", ignoreCase = true) -> fragment.jh1Pan = "F"
            else -> return
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
