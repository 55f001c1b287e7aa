/*
 * Pages the notes list: on each downward scroll it stores the item count and last visible position
 * on the owner, and starts the next page load when none is running.
 */
package app.notes2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MeetingNotesScrollListener(
    val owner: MeetingNotesFragment2
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return

        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        owner.apply {
            // E.g. 20 items, position 19 visible: 20 <= 20 loads.
            lastFilterIndex = layoutManager.itemCount
            lastSortIndex = layoutManager.findLastVisibleItemPosition()

            // Load the next page once the end of the list is reached
            if (!isLoading && lastFilterIndex <= lastSortIndex + 1) {
                isLoading = true
                currentPage++
                fetchClients()
            }
        }
    }
}
