/*
 * Loads the sheet's next page when a downward scroll nears the end of the list and no request is
 * loading, by raising the sheet's page counter and calling its search.
 */
package app.filter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PagingScrollListener(private val sheet: SearchClientBottomSheet) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val totalItemCount = layoutManager.itemCount
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

            if (!sheet.isLoading) {
                // load the next page when at most five items remain below the last visible one
                if (totalItemCount - (lastVisibleItem + 1) <= 5) {
                    // With 30 items and last visible index 24, 30 - 25 = 5, so currentPage
                    // advances and that page is requested.
                    sheet.currentPage++
                    sheet.searchClients(sheet.currentPage, sheet.searchType)
                }
            }
        }
    }
}
