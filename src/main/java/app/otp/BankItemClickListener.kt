package app.otp

import android.view.View
import android.widget.AdapterView
import app.listeners4.OrdersFragment

/**
 * Item click of the drop-down lists, by kind; the two other arguments are the list's owner and its
 * items, in the order each call site gives them. 0: the bank picked in the BSE payment sheet
 * (items, 0, sheet); 2: the reporting level picked in the orders filter (screen, 2, level names).
 */
class BankItemClickListener(val first: Any?, val kind: Int, val second: Any?) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                val sheet = second as BankDialogFragment
                sheet.selectedIndex = position
                sheet.mSelectedPosition = position
            }
            2 -> {
                val fragment = first as OrdersFragment
                fragment.selectedIndex = position
            }
        }
    }
}
