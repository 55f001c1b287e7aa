package mandate;

/**
 * Retry policy with fixed values.
 */
public final class NseRetryPolicy implements k3.s_2 {

    @Override
    public final int e() {
        // Both values are fixed at 50000 and no error changes them.
        return 50000;
    }

    @Override
    public final void g(k3.v_2 error) {
        // Errors are ignored.
    }

    @Override
    public final int i() {
        return 50000;
    }
}
