/*
 * Maps the relation chosen in spinnerField5 to a one-letter code in fragment.pincode: "Self" gives
 * "S" and "Family" gives "F", with case ignored.
 */
package app.onboarding

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.selvevik.mobile.app.R

class FourthHolderRelationListener(private val fragment: PersonalInfoFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selected = fragment.binding.spinnerField5.selectedItem.toString()
        (parent?.getChildAt(0) as TextView).setBackgroundResource(R.drawable.spinner_selected_item)
        // Any other label returns early and leaves pincode at its previous value; the selected
        // item's background is set first either way.
        when {
            selected.equals("Self", ignoreCase = true) -> fragment.pincode = "S"
            selected.equals("Family", ignoreCase = true) -> fragment.pincode = "F"
            else -> return
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
