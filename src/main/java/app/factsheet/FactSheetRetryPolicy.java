package app.factsheet;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fixed 50-second values for both getters; retry ignores the error and never throws, so the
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
        // Only checks the error for null; it does not rethrow, so Volley would keep retrying for
        // as long as it asks this policy.
        Intrinsics.checkNotNullParameter(volleyError, "error");
    }
}
