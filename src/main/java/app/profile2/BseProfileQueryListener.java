/*
 * Restarts the BSE profile search from page one when the user submits a query; typing alone starts
 * nothing. On submit it hides the footer heading, saves the query on the activity, empties the
 * loaded profile list, resets currentPage and asks the activity for page 1 with that query, so the
 * results replace the earlier list rather than extend it.
 */
package app.profile2;

import android.view.View;
import androidx.appcompat.widget.SearchView;

import app.databinding.ListShimmerBinding;

import lorvabex.common.allprofiles.BseProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BseProfileQueryListener implements SearchView.OnQueryTextListener {

    public final BseProfileActivity activity;

    public BseProfileQueryListener(BseProfileActivity bseProfileActivity) {
        this.activity = bseProfileActivity;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextChange(String s) {
        // Returning true marks each text change as handled without starting a request.
        return true;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String query) {
        Intrinsics.checkNotNullParameter(query, "s");
        ListShimmerBinding listShimmerBinding = this.activity.binding;
        if (listShimmerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listShimmerBinding.includedFooter.tvHeading.setVisibility(View.GONE);
        this.activity.searchQuery = query;
        this.activity.profileList.clear();
        // Resetting to 1 matches BseProfileScrollListener's paging test, where a full first page
        // of 20 items gives 20 / 20.0 = 1 and so allows page 2 to follow.
        this.activity.currentPage = 1;
        this.activity.loadProfiles(1, this.activity.searchQuery, true);
        return true;
    }
}
