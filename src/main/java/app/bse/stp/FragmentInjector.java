package app.bse.stp;

/**
 * Injects the dependencies of a SwpFragment2.
 */
public interface FragmentInjector {
    void inject(SwpFragment2 fragment);
}
