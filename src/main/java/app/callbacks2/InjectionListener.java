package app.callbacks2;

import lorvabex.client.activity.ClientActivity;

/** Callback to notify when dependencies are initially injected for an Activity. */
public final class InjectionListener implements d.b_2 {
    public final BaseInjectActivity host;

    public InjectionListener(BaseInjectActivity host) {
        this.host = host;
    }

    @Override
    public final void a() {
        BaseInjectActivity host = this.host;
        // Guards against running injection twice; the flag is set before the callback so a
        // re-entrant call does nothing.
        if (!host.injected) {
            host.injected = true;
            InjectionCallback callback = (InjectionCallback) host.generatedComponent();
            // The injected host is always the client activity.
            ClientActivity activity = (ClientActivity) host;
            callback.onInjected2();
        }
    }
}
