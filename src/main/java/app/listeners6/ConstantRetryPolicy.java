package app.listeners6;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every attempt uses a 50000 ms timeout, and because retry rethrows, Volley ends the request
 * after each failure.
 */
public final class ConstantRetryPolicy implements RetryPolicy {

    @Override
    public int getCurrentTimeout() {
        // Fixed 50000 ms, no backoff growth between attempts.
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        Intrinsics.checkNotNullParameter(error, "error");
        throw error;
    }
}
