/*
 * Pages the BSE profile list as the user scrolls down. Each downward scroll copies the layout
 * manager's child count, item count and first visible position into activity fields, then asks the
 * activity for the next page. The activity's loading field is the in-flight guard: it is set here
 * and cleared by ProfileResponseListener when a page arrives.
 */
package app.profile2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.common.allprofiles.BseProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BseProfileScrollListener extends RecyclerView.OnScrollListener {

    public final BseProfileActivity activity;

    public final LinearLayoutManager layoutManager;

    public BseProfileScrollListener(BseProfileActivity bseProfileActivity, LinearLayoutManager linearLayoutManager) {
        this.activity = bseProfileActivity;
        this.layoutManager = linearLayoutManager;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Only a positive dy, a downward scroll, is considered; upward scrolls change nothing.
        if (i2 > 0) {
            this.activity.selectedIndex = this.layoutManager.getChildCount();
            this.activity.retryCount = this.layoutManager.getItemCount();
            this.activity.pageLimit = this.layoutManager.findFirstVisibleItemPosition();
            // loads the next page of 20 once the end of the list is reached
            if (this.activity.loading || this.activity.selectedIndex + this.activity.pageLimit < this.activity.retryCount || this.activity.currentPage != ((int) (this.activity.retryCount / 20.0d))) {
                return;
            }
            // Set before the call so further scroll events can't request the same page twice.
            this.activity.loading = true;
            this.activity.currentPage = this.activity.currentPage + 1;
            this.activity.loadProfiles(this.activity.currentPage, this.activity.searchQuery, false);
        }
    }
}
