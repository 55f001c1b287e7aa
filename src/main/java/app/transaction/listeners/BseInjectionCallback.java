package app.transaction.listeners;

import lorvabex.common.alltransactions.BseTransactionActivity;

/**
 * Runs the injection once, when the activity's context becomes available.
 */
public final class BseInjectionCallback implements d.b_2 {

    public final InjectableActivity owner;

    public BseInjectionCallback(InjectableActivity injectableActivity) {
        this.owner = injectableActivity;
    }

    @Override
    public final void a() {
        InjectableActivity injectableActivity = owner;
        // The flag ensures injection runs only once even if the callback fires again.
        if (!injectableActivity.injected) {
            injectableActivity.injected = true;
            BseInjectionEntryPoint entryPoint = (BseInjectionEntryPoint) injectableActivity.generatedComponent();
            // The injector only accepts a BseTransactionActivity; any other subclass fails here.
            BseTransactionActivity activity = (BseTransactionActivity) injectableActivity;
            entryPoint.onInjected();
        }
    }
}
