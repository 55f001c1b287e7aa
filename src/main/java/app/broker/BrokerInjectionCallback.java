/*
 * Context-available listener that injects the broker activity through its generated component the
 * first time the activity receives a context.
 */
package app.broker;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import lorvabex.broker.activity.BrokerActivity;

public final class BrokerInjectionCallback implements OnContextAvailableListener {

    public final BrokerBaseActivity owner;

    public BrokerInjectionCallback(BrokerBaseActivity owner) {
        this.owner = owner;
    }

    /**
     * Called when the activity is attached to a context.
     * Ensures injection happens exactly once.
     */
    @Override
    public void onContextAvailable(Context context) {
        if (!owner.injected) {
            // The flag is set before onReady runs, so any later call skips injection.
            owner.injected = true;

            // Throws ClassCastException if the component does not implement BrokerReadyCallback.
            BrokerReadyCallback callback = (BrokerReadyCallback) owner.generatedComponent();
            BrokerActivity activity = (BrokerActivity) owner;
            callback.onReady();
        }
    }
}
