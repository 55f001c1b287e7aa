/*
 * Requests the next CAS list page once the last visible row is within five rows of the end. It
 * raises the fragment's pageNo and sets loadScheduled first, so later scroll events don't request
 * again.
 */
package app.peltaren

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(private val owner: CasListFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, i: Int, i2: Int) {
        val linearLayoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val findFirstVisibleItemPosition = linearLayoutManager.itemCount
        val findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
        val fragment = owner
        if (fragment.loadScheduled) {
            return
        }
        // Example: with 40 items, a last visible position of 34 returns here (40 > 39), while 35
        // goes on to load the next page.
        if (findFirstVisibleItemPosition > findLastVisibleItemPosition + 5) {
            return
        }
        fragment.loadScheduled = true
        val pageNo = fragment.pageNo + 1
        fragment.pageNo = pageNo
        fragment.loadPage(fragment.searchText, pageNo)
    }
}
