package lorvabex.client.fragments.portfolioSummary;

import android.os.Bundle;
import android.view.View;

import app.portfolio.FolioListFragment;

/**
 * Portfolio summary of a family head's mutual funds. The filter sheet asks it to reload and to
 * show whether a filter other than the default one is on.
 */
public class FragPtSummaryMutualFamilyHead extends FolioListFragment {
    /** True while the applied filter differs from the default one. */
    public boolean isFilterApplied;
    public View filterIndicator;

    public FragPtSummaryMutualFamilyHead() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        filterIndicator = view.findViewById(com.selvevik.mobile.app.R.id.viewFilterIndicator);
    }

    /** Loads the summary again with the filter now held by the host activity. */
    public void refreshSummary() {
        reload();
    }

    public void updateFilterState(boolean filtersChanged) {
        isFilterApplied = filtersChanged;
        if (filterIndicator != null) {
            filterIndicator.setVisibility(filtersChanged ? View.VISIBLE : View.GONE);
        }
    }
}
