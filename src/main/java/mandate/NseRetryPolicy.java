package mandate;

/**
 * Retry policy with fixed values.
 */
public final class NseRetryPolicy implements com.android.volley.RetryPolicy {

    @Override
    public final int getCurrentTimeout() {
        // Both values are fixed at 50000 and no error changes them.
        return 50000;
    }

    @Override
    public final void retry(com.android.volley.VolleyError error) {
        // Errors are ignored.
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
