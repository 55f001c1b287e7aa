package app.listeners3;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Retry policy with a fixed 50000 ms timeout that never changes between attempts.
 */
public final class LongTimeoutRetryPolicy implements RetryPolicy {
    @Override public int getCurrentTimeout() { return 50000; }
    /**
     * Reports 50000 as the retry count; retry rethrows the error, so no further attempts are made.
     */
    @Override public int getCurrentRetryCount() { return 50000; }
    @Override public void retry(VolleyError error) {
        // nothing to adjust between attempts
        LongTimeoutRetryPolicy.<RuntimeException>rethrow(error);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
