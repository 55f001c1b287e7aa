/*
 * Runs a profile search when the user submits text. It hides a toolbar view, empties the list and
 * reloads from page 1. Edits that are not submitted start nothing.
 */
package app.listeners3;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;
import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;

public final class BrokerProfileQueryListener implements SearchView.OnQueryTextListener {

    public final BrokerBse_ProfileBrokerActivity activity;

    public BrokerProfileQueryListener(BrokerBse_ProfileBrokerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextSubmit(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        activity.findViewById(R.id.tv_toolbar_invest_profile_fact_bse)
                .setVisibility(View.GONE);

        // A new query restarts paging from the first page
        activity.searchText = s;
        // The old results are cleared so the first page of the new search replaces them instead of
        // being appended.
        activity.profileList.clear();
        activity.currentPage = 1;
        // The third argument is true only for this fresh search; the scroll listener passes false
        // for later pages.
        activity.loadProfiles(1, activity.searchText, true);
        return true;
    }

    @Override
    public final boolean onQueryTextChange(String s) {
        // Returns true without acting, so typing alone sends no request.
        return true;
    }
}
