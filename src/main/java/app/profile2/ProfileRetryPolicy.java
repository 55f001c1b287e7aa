/*
 * Volley retry policy that reports a fixed timeout of 50000, which Volley reads as milliseconds
 * (50 seconds), and a fixed retry count of 50000.
 */
package app.profile2;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileRetryPolicy implements RetryPolicy {
    @Override // com.android.volley.RetryPolicy
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override // com.android.volley.RetryPolicy
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override // com.android.volley.RetryPolicy
    public final void retry(VolleyError error) {
        // Only null-checks the error; neither value above changes between attempts.
        Intrinsics.checkNotNullParameter(error, "error");
    }
}
