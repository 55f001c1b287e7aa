/*
 * Scroll listener that loads the next page of a GoalListFragment's list once the user scrolls down
 * to the end. It copies the visible, total and first-visible counts from the fragment's layout
 * manager into the fragment, then sets isLoading and calls loadPage with the incremented
 * currentPage.
 */
package app.pdf.download;

import androidx.recyclerview.widget.RecyclerView;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {

    public final GoalListFragment fragment;


    public PaginationScrollListener(GoalListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls (dy > 0) are considered.
        if (dy <= 0) return;

        this.fragment.visibleItemCount = this.fragment.layoutManager.getChildCount();
        this.fragment.totalItemCount = this.fragment.layoutManager.getItemCount();
        this.fragment.firstVisibleItem = this.fragment.layoutManager.findFirstVisibleItemPosition();

        if (this.fragment.isLoading) return;
        // Example: 10 visible items starting at position 90, out of 100 in total, give 100, which
        // is not below 100, so the check goes on.
        if ((this.fragment.visibleItemCount + this.fragment.firstVisibleItem) < this.fragment.totalItemCount)
            return;

        // pages hold 100 items; the next page is only requested once the current one is full
        int totalPages = (int) (this.fragment.totalItemCount / 100.0D);
        // With 200 items totalPages is 2, so a load happens only when currentPage is 2, and the
        // call then requests page 3.
        if (this.fragment.currentPage != totalPages) return;

        // isLoading is set before loadPage so later scroll events return early while the page
        // loads.
        this.fragment.isLoading = true;
        this.fragment.loadPage(++this.fragment.currentPage);
    }
}
