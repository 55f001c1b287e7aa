/*
 * A Volley retry policy that gives up on the first failure and passes the error back to Volley
 * unchanged.
 */
package app.listeners3;

import kotlin.jvm.internal.Intrinsics;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Both values are 50000; retry rethrows the error so no further attempt is made.
 */
public final class StandardTimeoutRetryPolicy implements RetryPolicy {

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The generic rethrow throws the checked VolleyError unwrapped from an override that
        // declares no throws clause.
        StandardTimeoutRetryPolicy.<RuntimeException>rethrow(error);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
