package app.listeners6;

import android.view.View;

import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity;

/**
 * Focus handler of the pending-onboarding list's search box (kind 0, the only one its caller
 * passes). On blur a non-empty query keeps the search field open and the title hidden; an empty
 * query restores the title and hides the search field.
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {

    public final BrokerNsePendingOnboardListActivity activity;
    public final int kind;

    public SearchFocusListener(BrokerNsePendingOnboardListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!v.hasFocus()) {
            if (activity.binding.searchView.getQuery().length() > 0) {
                activity.binding.headerTitle.setVisibility(View.GONE);
            } else {
                activity.binding.headerTitle.setVisibility(View.VISIBLE);
                activity.binding.searchView.setVisibility(View.GONE);
            }
        } else {
            activity.binding.headerTitle.setVisibility(View.GONE);
        }
    }
}
