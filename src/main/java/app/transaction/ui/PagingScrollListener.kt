/*
 * Loads the next page of the transaction list when the user scrolls down near its end. It raises
 * the fragment's isLoading flag, bumps its page counter and reloads with the filters the fragment
 * has stored.
 */
package app.transaction.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PagingScrollListener(val fragment: TransactionListFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val c = layoutManager.itemCount
            val m = layoutManager.findLastVisibleItemPosition()
            // With 100 items, a last visible position of 98 or more passes this check. Only this
            // listener sets isLoading here, so it must be cleared elsewhere before another page
            // can load.
            if (!fragment.isLoading && c <= m + 2) {
                fragment.isLoading = true
                fragment.currentPage++
                fragment.loadTransactions(
                    fromDate = fragment.fromDate,
                    toDate = fragment.toDate,
                    typeFilters = fragment.typeFilters,
                    selectedUser = fragment.selectedUser,
                    applicantUid = fragment.applicantUid,
                    selectedSchemeId = fragment.selectedSchemeId
                )
            }
        }
    }
}
