/*
 * Requests the next page when the user scrolls down to the end of the list. loadingMore is set
 * before loadPage is called, so repeated scroll events don't send duplicate requests; a successful
 * load clears it again.
 */
package app.listeners5

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class KycPaginationScrollListener(private val fragment: BrokerFormFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only downward scrolls are considered.
        if (dy > 0) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

            // Pages hold 20 items; only request the next page once the current one is complete
            if (fragment.let {
                    !it.loadingMore
                            && visibleItemCount + firstVisibleItem >= totalItemCount
                            && it.pageNo == (totalItemCount.toDouble() / 20).toInt()
                })
                fragment.run {
                    loadingMore = true
                    pageNo += 1
                    fragment.run { loadPage(pageNo, 20, searchText) }
                }
        }
    }
}
