package app.onboarding;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Retry policy with a fixed 50000 ms timeout; retry never throws, so under Volley's contract it
 * keeps allowing further attempts.
 */
public final class ApiRetryPolicy implements RetryPolicy {
    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        // This is the same value as the timeout, not a count derived from attempts; it never
        // changes because retry keeps no state.
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) {
        // Only rejects a null error; it neither counts attempts nor rethrows, so no error ends
        // retrying through this policy.
        Intrinsics.checkNotNullParameter(volleyError, "error");
    }
}
