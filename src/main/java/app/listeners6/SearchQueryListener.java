/*
 * Runs a search when the user submits a query on the pending-onboarding list screen, and ignores
 * per-keystroke changes. On submit it stores the query on the activity, empties the activity's
 * result list, and asks the visible tab's fragment to load profiles again with the new query. If
 * that fragment is not an onboarding fragment, the list is still cleared but nothing reloads.
 */
package app.listeners6;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity;

import java.util.List;

import app.databinding.BaseSearchTabsBinding;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final BrokerNsePendingOnboardListActivity activity;

    public SearchQueryListener(BrokerNsePendingOnboardListActivity brokerNsePendingOnboardListActivity) {
        this.activity = brokerNsePendingOnboardListActivity;
    }

    /**
     * Returning true marks the change as handled, so typing alone never starts a search.
     */
    @Override
    public boolean onQueryTextChange(String s) {
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        BaseSearchTabsBinding binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        BrokerNsePendingOnboardListActivity listActivity = this.activity;
        listActivity.searchQuery = s;
        listActivity.resultList.clear();
        List<Fragment> fragments = this.activity.getSupportFragmentManager().getFragments();
        BaseSearchTabsBinding currentBinding = this.activity.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only the fragment of the currently visible tab reloads with the new query
        Object objF = fragments.get(currentBinding.contentPager.getCurrentItem());
        // The lookup assumes the fragment manager's list is ordered by pager position. A current
        // item at or beyond the list's size throws IndexOutOfBoundsException.
        Intrinsics.checkNotNullExpressionValue(objF, "get(...)");
        Fragment fragment = (Fragment) objF;
        if (fragment instanceof BrokerIncompleteOnboardingFragment) {
            ((BrokerIncompleteOnboardingFragment) fragment).fetchProfiles(1, this.activity.searchQuery, true);
            return true;
        }
        return true;
    }
}
