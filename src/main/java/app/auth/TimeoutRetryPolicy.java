package app.auth;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Fixed values. g rethrows the error, so a failed attempt is not repeated.
 */
public final class TimeoutRetryPolicy implements RetryPolicy {

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 1;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
