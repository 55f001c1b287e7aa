package androidx.activity;

import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;

/**
 * A step posted to run after a delay, by kind. 10: the BSE profile list's add icon, disabled on the
 * tap that opened a new onboarding, is enabled again.
 */
public final class DelayedRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 10) {
            BrokerBse_ProfileBrokerActivity activity = (BrokerBse_ProfileBrokerActivity) this.target;
            if (activity.binding != null) {
                activity.binding.ivImage.setEnabled(true);
            }
        }
    }
}
