package app.listeners3;

import ee.Intrinsics;

import k3.RetryPolicy;
import k3.VolleyError;

/**
 * Both values are 50000; retry never throws.
 */
public final class StandardTimeoutRetryPolicy implements RetryPolicy {

    @Override
    public int e() {
        return 50000;
    }

    @Override
    public int i() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) {
        Intrinsics.e(error, "error");
    }
}
