package app.auth;

/**
 * Policy with a fixed 50000 ms timeout that ignores every error.
 */
public final class NoOpRetryPolicy implements k3.s_2 {

    @Override
    public final int e() {
        return 50000;
    }

    @Override
    public final void g(k3.v_2 volleyError) {
        // NoOp
    }

    @Override
    public final int i() {
        return 50000;
    }
}
