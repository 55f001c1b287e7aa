package app.tasks;

import android.content.Intent;

import app.callbacks5.BalanceFragment;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.debugmode.DebugActivity;

/**
 * A step run after a delay, by kind. 7: the client balance screen, once the launch progress has
 * been shown, opens the debug screen from its client activity (the broker dashboard does the same
 * from its broker activity).
 */
public final class DeferredAction implements Runnable {

    public final int kind;

    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 7) {
            BalanceFragment fragment = (BalanceFragment) this.target;
            ClientActivity activity = fragment.clientActivity;
            if (activity != null) {
                fragment.startActivity(new Intent(activity, DebugActivity.class));
            }
        }
    }
}
