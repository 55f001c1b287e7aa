package app.broker;

import lorvabex.broker.activity.BrokerActivity;

/**
 * Selects the activity's tab from the static selectedTab when it holds 1, 2 or 3, and does nothing
 * for any other value.
 */
public final class TabSelectRunnable implements Runnable {
    public final BrokerActivity activity;

    public TabSelectRunnable(BrokerActivity brokerActivity) {
        this.activity = brokerActivity;
    }

    @Override
    public final void run() {
        // The static value is read when the runnable runs, not when it is posted, so a later
        // change is honoured. For example, a value of 2 selects tab 2, and 0 or 4 returns without
        // selecting.
        int i = BrokerActivity.selectedTab;
        // Only tabs 1 to 3 are selected here
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return;
                }
            }
        }
        this.activity.selectTab(i);
    }
}
