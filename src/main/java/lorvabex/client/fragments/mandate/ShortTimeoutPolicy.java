/*
 * Volley retry policy used by fetchMandateFile: a fixed 50000 ms timeout, a constant retry count,
 * and a retry step that changes nothing.
 */
package lorvabex.client.fragments.mandate;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class ShortTimeoutPolicy implements RetryPolicy {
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
