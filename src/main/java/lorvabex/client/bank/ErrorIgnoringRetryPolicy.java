/*
 * Volley retry policy for the multipart cheque upload: a 50-second timeout, a reported retry count
 * of 50000, and a retry step that accepts every error without throwing.
 */
package lorvabex.client.bank;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class ErrorIgnoringRetryPolicy implements RetryPolicy {
    @Override
    public final void retry(VolleyError error) {
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
