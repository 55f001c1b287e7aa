/*
 * A Volley retry policy with a 50000 ms timeout that reports a retry count of 50000. Its retry
 * hands the error straight back, so no second attempt is made.
 */
package app.listeners3;

import kotlin.jvm.internal.Intrinsics;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class ExtendedTimeoutRetryPolicy implements RetryPolicy {

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    /**
     * Rethrows the error, so a failed attempt is escalated to the caller.
     */
    @Override
    public void retry(VolleyError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The generic rethrow lets the checked VolleyError escape unchanged, even though this
        // override declares no throws clause.
        ExtendedTimeoutRetryPolicy.<RuntimeException>rethrow(error);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
