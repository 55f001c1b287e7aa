package mandate;

/**
 * Retry policy with fixed values.
 */
public final class MfuRetryPolicy implements k3.s_2 {

    /**
     * Both values are fixed at 50000 and nothing changes them after a failure.
     */
    @Override
    public final int e() {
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
