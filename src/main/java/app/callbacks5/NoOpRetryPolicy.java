/*
 * Retry policy reporting a fixed 50000 ms timeout. retry rethrows the error it receives, which
 * tells Volley to stop, so a failed request is not retried.
 */
package app.callbacks5;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class NoOpRetryPolicy implements RetryPolicy {
    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) {
        // The generic helper lets the VolleyError be thrown from an override that declares no
        // checked exception.
        NoOpRetryPolicy.<RuntimeException>rethrow(volleyError);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
