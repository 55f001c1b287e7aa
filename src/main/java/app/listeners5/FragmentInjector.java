package app.listeners5;

/**
 * Injects a {@link BrokerFormFragment}; obtained from the Hilt generated component.
 */
public interface FragmentInjector {
    /**
     * Implemented by the generated component; the cast in HiltBindingFragment depends on this.
     */
    void inject(BrokerFormFragment brokerFormFragment);
}
