/*
 * Pages the MFU profile list as the user scrolls down. Each downward scroll copies the layout
 * manager's child count, item count and first visible position into activity fields, then requests
 * the next page. The activity's flag field is the in-flight guard: it is set here and cleared by
 * ProfileResponseListener when the page arrives.
 */
package app.profile2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.common.allprofiles.MfuProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MfuProfileScrollListener extends RecyclerView.OnScrollListener {

    public final MfuProfileActivity activity;

    public final LinearLayoutManager layoutManager;

    public MfuProfileScrollListener(MfuProfileActivity mfuProfileActivity, LinearLayoutManager linearLayoutManager) {
        this.activity = mfuProfileActivity;
        this.layoutManager = linearLayoutManager;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Only a positive dy counts; upward scrolls leave paging alone.
        if (i2 > 0) {
            this.activity.retryCount = this.layoutManager.getChildCount();
            this.activity.loadedCount = this.layoutManager.getItemCount();
            this.activity.pendingCount = this.layoutManager.findFirstVisibleItemPosition();
            // loads the next page of 20 once the end of the list is reached
            if (this.activity.flag || this.activity.retryCount + this.activity.pendingCount < this.activity.loadedCount || this.activity.pageNumber != ((int) (this.activity.loadedCount / 20.0d))) {
                return;
            }
            // Raised before loadProfiles so later scroll events can't request the same page again.
            this.activity.flag = true;
            this.activity.pageNumber = this.activity.pageNumber + 1;
            this.activity.loadProfiles(this.activity.pageNumber, this.activity.query, false);
        }
    }
}
