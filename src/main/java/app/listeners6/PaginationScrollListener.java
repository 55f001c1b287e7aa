/*
 * Loads the next page of incomplete onboarding profiles when the list is scrolled down to its end.
 * On each downward scroll it copies the layout manager's visible count, total count and first
 * visible position into the fragment. It then asks the fragment for one more page, unless a load
 * is running or the page number no longer matches the loaded total.
 */
package app.listeners6;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final BrokerIncompleteOnboardingFragment fragment;
    public final LinearLayoutManager layoutManager;

    public PaginationScrollListener(BrokerIncompleteOnboardingFragment brokerIncompleteOnboardingFragment, LinearLayoutManager linearLayoutManager) {
        this.fragment = brokerIncompleteOnboardingFragment;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Only downward scrolls, with positive dy, are considered; upward and zero scrolls do
        // nothing.
        if (i2 > 0) {
            this.fragment.unusedCount = this.layoutManager.getChildCount();
            this.fragment.unusedOffset = this.layoutManager.getItemCount();
            this.fragment.unusedIndex = this.layoutManager.findFirstVisibleItemPosition();
            // Pages hold 100 items. With 100 loaded and pageNumber 1, 10 visible plus first
            // position 90 reaches 100, and 100/100 is 1, so page 2 is requested. After a short
            // page giving 150 items, 150/100 is 1, which no longer equals 2, so loading stops.
            if (this.fragment.isLoading || this.fragment.unusedCount + this.fragment.unusedIndex < this.fragment.unusedOffset || this.fragment.pageNumber != ((int) (this.fragment.unusedOffset / 100.0d))) {
                return;
            }
            // isLoading is set before the call, so later scroll events return early while it stays
            // true. The current search query is passed so each new page keeps the same filter.
            this.fragment.isLoading = true;
            this.fragment.pageNumber++;
            this.fragment.loadProfiles(this.fragment.pageNumber, this.fragment.searchQuery, false);
        }
    }
}
