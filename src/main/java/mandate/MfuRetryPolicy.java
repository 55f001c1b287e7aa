package mandate;

/**
 * Retry policy with fixed values.
 */
public final class MfuRetryPolicy implements com.android.volley.RetryPolicy {

    /**
     * Both values are fixed at 50000 and nothing changes them after a failure.
     */
    @Override
    public final int getCurrentTimeout() {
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
