/*
 * Volley retry policy used by createMandate, with the same fixed values as ShortTimeoutPolicy: a
 * 50000 ms timeout, a constant retry count, and an empty retry step.
 */
package lorvabex.client.fragments.mandate;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class ShortTimeoutRetry implements RetryPolicy {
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

    }
}
