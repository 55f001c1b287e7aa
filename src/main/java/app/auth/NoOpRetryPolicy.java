package app.auth;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Policy with a fixed 50000 ms timeout that ignores every error.
 */
public final class NoOpRetryPolicy implements RetryPolicy {

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError volleyError) {
        // NoOp
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
