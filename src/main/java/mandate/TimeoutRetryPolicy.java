package mandate;

/**
 * Retry policy that returns 50000 from both i() and e() and ignores every error.
 */
public final class TimeoutRetryPolicy implements k3.s_2, i8.m_2 {

    @Override
    public int i() {
        return 50000;
    }

    @Override
    public int e() {
        return 50000;
    }

    @Override
    public Object f() {
        return new i8.l_2<>();
    }

    @Override
    public void g(k3.v_2 volleyError) {
        ee.j_2.e(volleyError, "error");
    }
}
