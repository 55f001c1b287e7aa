/*
 * Loads the next page of notes while the user scrolls the list down, reusing the filter fields
 * held by MeetingNotesFragment. Before calling loadNotes, it sets the fragment's isLoading flag
 * and increments currentPage, so later scroll events do not request the same page again.
 */
package app.notes2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NotesScrollListener(private val fragment: MeetingNotesFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only downward scrolls are checked.
        if (dy > 0) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            val totalItemCount = layoutManager.itemCount
            val visibleItemCount = layoutManager.childCount

            // Request the next page once the end of the list is reached and the current page was full
            if (!fragment.isLoading && firstVisibleItem + visibleItemCount >= totalItemCount) {
                // The page size is taken as 20 here. With 40 items on page 2, 40 / 20 = 2 matches
                // and page 3 is requested. With 35 items the result is 1, which does not match, so
                // a short last page stops paging.
                if (fragment.currentPage == (totalItemCount.toDouble() / 20).toInt()) {
                    fragment.isLoading = true
                    fragment.currentPage++
                    fragment.loadNotes(
                        fragment.currentPage,
                        fragment.createdBy,
                        fragment.clientName,
                        fragment.labelName,
                        fragment.fromDate,
                        fragment.toDate,
                        fragment.content,
                        fragment.uid,
                        fragment.levelNo
                    )
                }
            }
        }
    }
}
