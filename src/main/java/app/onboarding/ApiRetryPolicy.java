package app.onboarding;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Retry policy with a fixed 50000 ms timeout. retry rethrows the error: under Volley's contract,
 * a retry that never throws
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
        // Rejects a null error, then rethrows the error; without the rethrow no error would end
        // retrying through this policy.
        Intrinsics.checkNotNullParameter(volleyError, "error");
        ApiRetryPolicy.<RuntimeException>rethrow(volleyError);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
