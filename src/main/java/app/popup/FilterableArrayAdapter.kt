/*
 * Backs a dropdown with two string lists: setItems replaces both the full source list and the
 * visible list, and the filter rebuilds the visible list from the source on a worker thread, then
 * swaps it in on the main thread. The row count, the items and the row views are all read from the
 * visible list. Matching is a case-insensitive substring test, not a prefix test.
 */
package app.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.selvevik.mobile.app.R

/**
 * Dropdown list for spinner / auto-complete with live filtering.
 */
class FilterableArrayAdapter(context: Context) : ArrayAdapter<String>(context, R.layout.spinner_dropdown) {
    val layoutId = R.layout.spinner_dropdown
    /**
     * Visible list read by getCount, getItem and getView; setItems and publishResults replace its
     * contents.
     */
    var filterItems = ArrayList<String?>()
    var sourceItems = ArrayList<String?>()
    // Guards sourceItems: setItems refills it on the main thread while the filter reads it on a worker.
    private val sourceLock = Any()
    val noDataLabel: String = context.getString(R.string.no_data_available)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = convertView ?: LayoutInflater.from(context).inflate(layoutId, parent, false)
        val tv = row.findViewById<TextView>(android.R.id.text1)
        val item = filterItems[position]
        tv.text = item
        // Only the no-data placeholder row is marked clickable, so that row's TextView takes taps
        // itself instead of passing them to the list's item click.
        tv.isClickable = item == noDataLabel
        return row
    }

    fun setItems(newItems: ArrayList<String>) {
        synchronized(sourceLock) {
            sourceItems.clear()
            sourceItems.addAll(newItems)
        }
        // The visible list is reset to the full set directly, so any filter text still in the
        // field is not applied again until the filter runs once more.
        filterItems.clear()
        filterItems.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = filterItems.size

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                val out = ArrayList<String?>()
                synchronized(sourceLock) {
                    if (constraint == null || constraint.isEmpty()) {
                        out.addAll(sourceItems)
                    } else {
                        // The constraint is trimmed and lowercased, so " Ab " becomes "ab" and
                        // matches "Cabin", because contains checks every position.
                        val prefix = constraint.toString().lowercase().trim()
                        for (item in sourceItems) {
                            val lower = item!!.lowercase()
                            if (lower.contains(
                                    prefix,
                                    false
                                )
                            ) {
                                out.add(item)
                            }
                        }
                    }
                }
                results.values = out
                results.count = out.size
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                filterItems.clear()
                if (results?.values is List<*>) {
                    filterItems.addAll(results.values as List<String?>)
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun getItem(position: Int): String? = filterItems[position]
}
