package lorvabex.common.nfo

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Endless scroll of the NFO list: once the last row is on screen, the next page is asked for,
 * one request at a time ([NfoActivity.isBusy]) and never past the last page the server counted
 * ([NfoActivity.pageCount]).
 */
class ScrollListener(
    val activity: NfoActivity,
    val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0 || activity.isBusy) {
            return
        }
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (lastVisible >= layoutManager.itemCount - 1 && activity.currentPage < activity.pageCount) {
            activity.isBusy = true
            activity.loadPage(activity.currentPage + 1)
        }
    }
}
