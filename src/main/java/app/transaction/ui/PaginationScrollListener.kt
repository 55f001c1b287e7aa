package app.transaction.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener(private val fragment: FdTransactionListFragment) : RecyclerView.OnScrollListener() {
   override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
       // Get total items and last visible item position
       if (dy > 0) {
           val layoutManager = recyclerView.layoutManager as LinearLayoutManager
           val totalItemCount = layoutManager.itemCount
           val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

           // If near the end of list, load more items
           if (!fragment.isLoading && totalItemCount <= lastVisiblePosition + 2) {
               fragment.isLoading = true
               // The page counter is increased before the call because loadTransactions reads
               // currentPage when it builds the URL.
               fragment.currentPage++
               //add start date and end date in filter
               fragment.loadTransactions(fragment.selectedFilter,fragment.fromDate, fragment.toDate,fragment.selectedSubAssetId,fragment.selectedUser)
           }
       }
   }
}
