/*
 * Orders watch-list JSON entries by their name field, ascending when pageNumber is 0 and
 * descending otherwise, and on each comparison sets the activity's pageIndex to the other value.
 */
package app.callbacks2

import lorvabex.client.activity.WatchListActivity
import org.json.JSONException
import org.json.JSONObject
import java.util.Comparator

class WatchListNameComparator(
    private val pageNumber: Int,
    private val activity: WatchListActivity
) : Comparator<Any> {
    override fun compare(arg0: Any?, arg1: Any?): Int {
        val object1 = arg0 as JSONObject?
        val object2 = arg1 as JSONObject?
        var field1 = ""
        var field2 = ""
        try {
            // If the first object lacks a name, the second's name is never read, so both stay
            // empty and the pair compares equal.
            field1 = object1!!["name"] as String
            field2 = object2!!["name"] as String
        } catch (e: JSONException) {
            // a missing name keeps the empty default
        }

        if (pageNumber == 0) {
            activity.pageIndex = 1
            return field1.compareTo(field2)
        } else {
            activity.pageIndex = 0
            return field2.compareTo(field1)
        }
    }
}
