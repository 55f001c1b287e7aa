/*
 * Volley retry policy that gives each attempt a 50000 ms timeout. retry returns without throwing,
 * which Volley takes as leave to send the request again.
 */
package app.listeners6;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

public final class TimeoutRetryPolicy implements RetryPolicy {

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        Intrinsics.checkNotNullParameter(error, "error");
    }
}
