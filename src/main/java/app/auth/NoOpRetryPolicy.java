package app.auth;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Policy with a fixed 50000 ms timeout that never retries and passes every error on.
 */
public final class NoOpRetryPolicy implements RetryPolicy {

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) {
        // NoOp
        NoOpRetryPolicy.<RuntimeException>rethrow(volleyError);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
