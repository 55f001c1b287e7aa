package app.listeners6;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each attempt uses a fixed 50000 ms timeout; retry rethrows the error, so Volley delivers it instead of re-sending.
 */
public final class FixedRetryPolicy implements RetryPolicy {

    @Override
    public int getCurrentTimeout() {
        // Constant, so there is no backoff growth.
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        Intrinsics.checkNotNullParameter(error, "error");
        throw error;
    }
}
