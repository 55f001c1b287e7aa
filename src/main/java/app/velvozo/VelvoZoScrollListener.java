/*
 * Triggers loading of the next page of VelvoZoActivity's scheme list while the user scrolls down.
 * Each downward scroll copies the layout manager's child count, item count and first visible
 * position into the activity. It then loads another page when the end of the list is reached, the
 * last page came back full and no load is pending.
 */
package app.velvozo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import lorvabex.common.velvozo.VelvoZoActivity;

public final class VelvoZoScrollListener extends RecyclerView.OnScrollListener {
    public final VelvoZoActivity activity;
    public final LinearLayoutManager layoutManager;

    public VelvoZoScrollListener(VelvoZoActivity activity, LinearLayoutManager manager) {
        super();
        this.activity = activity;
        this.layoutManager = manager;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Upward scrolls and scrolls with no vertical movement (dy <= 0) never trigger a load.
        if (dy > 0) {
            this.activity.visibleItemCount = this.layoutManager.getChildCount();
            this.activity.totalItemCount = this.layoutManager.getItemCount();
            this.activity.pastVisibleItems = this.layoutManager.findFirstVisibleItemPosition();
            VelvoZoActivity velvoZoActivity4 = this.activity;
            if (!velvoZoActivity4.hasPendingLoad) {
                // pages hold 20 items; load the next one once the end of the list is reached
                if (velvoZoActivity4.visibleItemCount + velvoZoActivity4.pastVisibleItems >= velvoZoActivity4.totalItemCount && velvoZoActivity4.currentPage == velvoZoActivity4.totalItemCount / 20) {
                    // The flag is set before the request, so further scroll events wait until the
                    // response listener clears it.
                    velvoZoActivity4.hasPendingLoad = true;
                    // For example, after page 1 shows 20 items, 20 / 20 = 1 equals currentPage 1,
                    // so page 2 is requested; if page 2 then brings only 15 items, 35 / 20 = 1 no
                    // longer equals 2, and loading stops.
                    velvoZoActivity4.currentPage++;
                    velvoZoActivity4.loadSchemes(velvoZoActivity4.currentPage, velvoZoActivity4.searchQuery, velvoZoActivity4.selectedReturnPeriod);
                }
            }
        }
    }
}
