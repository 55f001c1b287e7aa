/*
 * Applies a list pick to an MfuTransactionActivity, with type choosing the meaning: 0 takes the
 * pick as the day, any other value as the selected month. It writes directly into the activity's
 * fields and, for a day, also updates the header text.
 */
package app.transaction.listeners

import android.view.View
import android.widget.AdapterView
import lorvabex.common.alltransactions.MfuTransactionActivity

class MfuTransactionItemClickListener(val activity:MfuTransactionActivity, val type:Int):AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (type) {
            0 -> {
                val selectedValue = parent.getItemAtPosition(position) as String
                activity.mDay = selectedValue
                activity.mDayValue = selectedValue
                activity.mBinding.header.dayValueText.text = selectedValue
                // Joins the parts with hyphens, e.g. mMonth "A", mMonthValue "B" and a picked "15"
                // give "A-B-15".
                activity.mFullDate = "${activity.mMonth}-${activity.mMonthValue}-${activity.mDay}"
            }

            else -> {
                // Only mMonthSelected changes here; mFullDate is not rebuilt.
                activity.mMonthSelected = parent.getItemAtPosition(position) as String

            }
        }
    }
}
