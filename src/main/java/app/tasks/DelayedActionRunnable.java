package app.tasks;

import android.os.Bundle;

import app.api.ProgressHelper;
import app.databinding.TabViewPagerBinding;
import app.transaction.ui.TransactionHomeFragment;
import lorvabex.client.activity.ClientActivity;

/**
 * A delayed step of a screen, by kind. 18: the transactions home opened from the portfolio with a
 * pending refresh hides its progress and opens the entry form of the tab it was opened on (share and
 * bond 94, FD 95) with the given arguments.
 */
public final class DelayedActionRunnable implements Runnable {

    public final Object target;

    public final int kind;

    public final Bundle args;

    public DelayedActionRunnable(Object target, int kind, Bundle args) {
        this.target = target;
        this.kind = kind;
        this.args = args;
    }

    @Override
    public final void run() {
        if (this.kind == 18) {
            TransactionHomeFragment fragment = (TransactionHomeFragment) this.target;
            ProgressHelper.hide();
            ClientActivity clientActivity = fragment.clientActivity;
            if (clientActivity == null || !fragment.isAdded()) {
                return;
            }
            int page = fragment.getBinding().viewPager.getCurrentItem();
            if (page == 1) {
                clientActivity.openScreen(94, this.args);
            } else if (page == 2) {
                clientActivity.openScreen(95, this.args);
            }
        }
    }
}
