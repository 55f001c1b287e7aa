package app.auth;

/**
 * Fixed values. g ignores the error, so nothing changes between attempts.
 */
public final class TimeoutRetryPolicy implements k3.s_2 {

    @Override
    public int e() {
        return 50000;
    }

    @Override
    public int i() {
        return 1;
    }

    @Override
    public void g(k3.v_2 error) {

    }
}
