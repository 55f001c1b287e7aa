package app.otp

import android.view.View
import android.widget.AdapterView
import app.listeners4.OrdersFragment
import app.transaction.ui.AddFdTxnFragment
import org.json.JSONObject

/**
 * Item click of the drop-down lists, by kind; the two other arguments are the list's owner and its
 * items, in the order each call site gives them. 0: the bank picked in the BSE payment sheet
 * (items, 0, sheet); 2: the reporting level picked in the orders filter (screen, 2, level names); 7: the investor picked in the FD form (form, 7, investors), matched by its
 * "name / pan" label as the list shows it.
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
            7 -> {
                val fragment = first as AddFdTxnFragment
                val investors = second as List<*>
                val label = parent!!.getItemAtPosition(position) as String
                fragment.isInvestorLocked = true
                for (item in investors) {
                    val investor = item as JSONObject
                    val pan = investor.optString("pan")
                    if (label == investor.optString("name") + (if (pan != "null") " / $pan" else "")) {
                        fragment.mApplicantUid = investor.optString("uid")
                        fragment.mInvestorData = investor
                        break
                    }
                }
            }
        }
    }
}
