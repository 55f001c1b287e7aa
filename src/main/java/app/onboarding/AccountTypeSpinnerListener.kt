/*
 * Turns the account-type spinner choice into the fragment's holdingCode and adjusts the form.
 * "Single" hides groups A to H and both coordinator views, while "Joint" and "Survivor" call
 * PersonalInfoFragment.setupSpinners. Matching ignores case, and any other text leaves holdingCode
 * and the layout untouched.
 */
package app.onboarding

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.selvevik.mobile.app.R

class AccountTypeSpinnerListener(private val fragment: PersonalInfoFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The text is read from spinnerField1 itself rather than from position, so the label, not
        // its index, decides the branch.
        val selected = fragment.binding.spinnerField1.selectedItem.toString()
        (parent?.getChildAt(0) as TextView).setBackgroundResource(R.drawable.spinner_selected_item)
        when {
            selected.equals("Single", ignoreCase = true) -> {
                fragment.holdingCode = "SI"

                fragment.binding.groupA.visibility = View.GONE
                fragment.binding.groupD.visibility = View.GONE

                fragment.binding.coordinatorTop.visibility = View.GONE
                fragment.binding.groupB.visibility = View.GONE
                fragment.binding.groupH.visibility = View.GONE

                fragment.binding.coordinatorBottom.visibility = View.GONE
                fragment.binding.groupE.visibility = View.GONE
                fragment.binding.groupG.visibility = View.GONE
                fragment.binding.groupC.visibility = View.GONE
                fragment.binding.groupF.visibility = View.GONE
            }
            selected.equals("Joint", ignoreCase = true) -> {
                fragment.holdingCode = "JO"
                // Unlike the Single branch, this branch changes no visibility directly; only
                // setupSpinners runs after the code is set.
                PersonalInfoFragment.setupSpinners(fragment)
            }
            selected.equals("Survivor", ignoreCase = true) -> {
                fragment.holdingCode = "AS"
                PersonalInfoFragment.setupSpinners(fragment)
            }
            else -> return
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
