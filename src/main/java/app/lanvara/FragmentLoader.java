package app.lanvara;

/**
 * Injection entry point of {@code LanvaRaFragment2}; obtained from the Hilt generated component.
 */
public interface FragmentLoader {
    /**
     * Implemented by the generated component and called once by HiltGenericFragment.
     */
    void onAttached();
}
