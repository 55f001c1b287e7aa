/*
 * Volley retry policy that gives a request a 50000 ms timeout and no retries. retry rethrows the
 * error it receives, which ends Volley's retry loop and sends the error to the request's error
 * listener.
 */
package app.listeners3;

import kotlin.jvm.internal.Intrinsics;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class ProfileRetryPolicy implements RetryPolicy {
    @Override
    public void retry(VolleyError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ProfileRetryPolicy.<RuntimeException>rethrow(error);
    }

    /**
     * Throws the checked VolleyError without declaring it, by casting it to the unchecked type
     * chosen at the call site.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }
}
