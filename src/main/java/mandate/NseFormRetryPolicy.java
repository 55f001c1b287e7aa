package mandate;

/**
 * Retry policy with fixed values.
 */
public final class NseFormRetryPolicy implements k3.s_2 {

    @Override
    public final int e() {
        // Both values are fixed at 50000, and no error changes them on retry.
        return 50000;
    }

    @Override
    public final void g(final k3.v_2 error) {
        // Errors are ignored.
    }

    @Override
    public final int i() {
        return 50000;
    }
}
