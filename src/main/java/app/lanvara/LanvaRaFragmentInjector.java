package app.lanvara;

/**
 * Injection entry point of {@link LanvaRaFragment}; obtained from the Hilt generated component.
 */
public interface LanvaRaFragmentInjector {
    /**
     * Implemented by the generated component and called once by HiltFragment.
     */
    void inject();
}
