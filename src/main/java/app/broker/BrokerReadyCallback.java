package app.broker;

/**
 * Implemented by the generated activity component; called once from
 * {@link BrokerInjectionCallback} when the activity first gets a context.
 */
public interface BrokerReadyCallback {
    /**
     * Injects the broker activity.
     */
    void onReady();
}
