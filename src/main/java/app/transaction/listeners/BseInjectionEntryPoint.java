package app.transaction.listeners;

/**
 * Injector obtained from the generated component of BSE transactions.
 */
public interface BseInjectionEntryPoint {
    /**
     * Called once per activity by BseInjectionCallback.
     */
    void onInjected();
}
