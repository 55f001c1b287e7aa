package app.factsheet;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fixed 50-second values for both getters; retry rethrows the error it is given, so the
 * request fails on its first error without a retry.
 */
public final class FactSheetRetryPolicy implements RetryPolicy {
    @Override // com.android.volley.RetryPolicy
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override // com.android.volley.RetryPolicy
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override // com.android.volley.RetryPolicy
    public final void retry(VolleyError volleyError) {
        // Checks the error for null and rethrows it; without the throw, Volley would keep retrying for
        // as long as it asks this policy.
        Intrinsics.checkNotNullParameter(volleyError, "error");
        FactSheetRetryPolicy.<RuntimeException>rethrow(volleyError);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
