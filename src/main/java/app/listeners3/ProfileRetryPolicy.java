package app.listeners3;

import ee.Intrinsics;
import k3.RetryPolicy;
import k3.VolleyError;

/**
 * Both values are fixed at 50000 and do not depend on any error passed to g.
 */
public final class ProfileRetryPolicy implements RetryPolicy {
    @Override
    public void g(VolleyError error) {
        Intrinsics.e(error, "error");
    }

    @Override
    public int e() {
        return 50000;
    }

    @Override
    public int i() {
        return 50000;
    }
}
