/*
 * A fixed Volley retry policy used for the image upload: a 500000 ms timeout, a constant retry
 * count, and a retry step that changes nothing.
 */
package lorvabex.client.fragments.mandate;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class LongTimeoutPolicy implements RetryPolicy {
    @Override
    public int getCurrentTimeout() {
        return 500000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }

    @Override
    public void retry(VolleyError error) {

    }
}
