/*
 * Filters the scheme list of the selected tab in AmcSchemeFragment whenever the search text
 * changes. Only afterTextChanged acts: it takes the SchemeListFragment at the selected tab from
 * the parent's pagerAdapter and collects the entries whose schemeGroupName contains the text,
 * ignoring case. It stores the matches as that tab's pendingList and shows them; when nothing
 * matches, it clears the list and shows a no-data snackbar.
 */
package app.amc

import amc.SchemeListFragment
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import app.api.AppUtils
import app.databinding.RecyclerListBinding
import com.selvevik.mobile.app.R
import org.json.JSONObject
import java.util.Locale

class SearchTextWatcher(
    private val fragment: AmcSchemeFragment
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        val text = editable.toString()
        val schemeListFragmentBase: SchemeListFragment =
            fragment.pagerAdapter?.getItem(fragment.getBinding().tabLayout.getSelectedTabPosition()) as SchemeListFragment

        schemeListFragmentBase.let {
            val mlist = it.schemeList
            var i = 0
            val mSortedlist = ArrayList<JSONObject>()
            // pendingList gets a fresh list on every change, so schemeList, the full source, is
            // never altered by filtering.
            it.pendingList = mSortedlist
            it.pendingList.clear()

            while (i < mlist.size) {
                val json: JSONObject = mlist[i]
                val name: String
                name = json.optString("schemeGroupName")

                // Both sides are lowercased with Locale.ROOT, so "Growth Fund" matches "FUND";
                // empty text matches every entry.
                if (name.lowercase(Locale.ROOT).contains(
                        text.lowercase(Locale.ROOT),
                        false
                    )
                ) {
                    it.pendingList.add(json)
                }
                i++
            }
            if (it.pendingList.size > 0) {
                it.adapter.setItems(it.pendingList)
            } else {
                // The snackbar is shown only while the tab fragment has a client or broker
                // activity.
                val context: Context? = it.clientActivity ?: it.brokerActivity
                it.adapter.setItems(ArrayList<JSONObject>())
                if (context != null) {
                    AppUtils.showInfoSnackbar(
                        (it.getBinding() as RecyclerListBinding).rvList,
                        context.getString(R.string.no_data_available),
                        context
                    )
                }
            }
        }
    }
}
