/*
 * Drives paging for SchemeListFragment. On each downward scroll it copies the layout manager's
 * counts into the fragment. When the last row is in view and no load is running, it advances
 * currentPage and calls loadPage, and the isLoading flag, set here and cleared by
 * ListResponseListener, keeps one page request in flight.
 */
package app.folio;

import androidx.recyclerview.widget.RecyclerView;

public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final SchemeListFragment listFragment;

   public PagingScrollListener(SchemeListFragment listFragment){
        this.listFragment = listFragment;
    }


    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward scrolls and a dy of zero are ignored.
        if (dy > 0) {
            this.listFragment.visibleItemCount = this.listFragment.layoutManager.getChildCount();
            this.listFragment.totalItemCount = this.listFragment.layoutManager.getItemCount();
            this.listFragment.firstVisibleItem = this.listFragment.layoutManager.findFirstVisibleItemPosition();
            // Example: currentPage 2 with 30 rows gives 30/15 = 2, so page 3 loads; if page 3
            // brings 7 rows, 37/15 truncates to 2 while currentPage is 3, so paging stops.
            if (!this.listFragment.isLoading) {
                // Load the next page once the end is reached and every loaded page was full (15 rows)
                if (this.listFragment.visibleItemCount + this.listFragment.firstVisibleItem >= this.listFragment.totalItemCount && this.listFragment.currentPage == ((int) (((double) this.listFragment.totalItemCount) / 15.0d))) {
                    this.listFragment.isLoading = true;
                    SchemeListFragment schemeListFragment = this.listFragment;
                    int nextPage = schemeListFragment.currentPage + 1;
                    this.listFragment.currentPage = nextPage;
                    schemeListFragment.loadPage(nextPage);
                }
            }
        }
    }
}
