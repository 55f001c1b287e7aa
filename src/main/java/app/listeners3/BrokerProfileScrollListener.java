/*
 * Drives paged loading of the profile list. On each downward scroll it stores the visible, total
 * and first-visible counts on the activity. When the last item is on screen and hasMore is false,
 * it requests the next page. hasMore is set true here when a page is requested, which blocks
 * further requests until it is false again.
 */
package app.listeners3;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;

public final class BrokerProfileScrollListener extends RecyclerView.OnScrollListener {
    public final BrokerBse_ProfileBrokerActivity activity;
    public final LinearLayoutManager layoutManager;

    public BrokerProfileScrollListener(BrokerBse_ProfileBrokerActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        // Upward and zero scrolls are ignored.
        if (dy > 0) {
            activity.selectedIndex = layoutManager.getChildCount();
            activity.flags = layoutManager.getItemCount();
            activity.pendingCount = layoutManager.findFirstVisibleItemPosition();

            // Visible count plus first visible position reaching the total means the last item is
            // showing.
            if (!activity.hasMore &&
                    (activity.selectedIndex + activity.pendingCount) >= activity.flags) {

                // only request the next page once the current one has been filled (20 items per page)
                int page = activity.currentPage;
                // For example, 40 items with currentPage 2 gives 40/20 = 2, a match, so page 3 is
                // requested. 45 items also truncates to 2. 35 items give 1, so nothing is
                // requested.
                if (page == (int) (activity.flags / 20D)) {
                    // The flag is set before loading so that more scroll events during the load
                    // skip this branch.
                    activity.hasMore = true;
                    activity.currentPage = page + 1;
                    activity.loadProfiles(activity.currentPage, activity.searchText, false);
                }
            }
        }
    }
}
