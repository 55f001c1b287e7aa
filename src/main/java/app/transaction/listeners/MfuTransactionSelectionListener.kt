/*
 * Item-click listener that sets the month parts of an MfuTransactionActivity's date: type 0 stores
 * the pick in mMonthValue, any other type in mMonth. Both branches rebuild mFullDate as
 * month-monthValue-day, so it always reflects the latest pick.
 */
package app.transaction.listeners

import android.view.View
import android.widget.AdapterView
import lorvabex.common.alltransactions.MfuTransactionActivity

class MfuTransactionSelectionListener(val activity:MfuTransactionActivity, val type:Int):AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (type) {
            0 -> {
                val selectedValue = parent.getItemAtPosition(position) as String
                activity.mMonthValue = selectedValue
                activity.mFullDate = "${activity.mMonth}-${activity.mMonthValue}-${activity.mDay}"
            }

            else -> {
                activity.mMonth = parent.getItemAtPosition(position) as String
                activity.mFullDate = "${activity.mMonth}-${activity.mMonthValue}-${activity.mDay}"

            }
        }
    }
}
