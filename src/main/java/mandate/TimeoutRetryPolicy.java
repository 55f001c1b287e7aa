package mandate;

/**
 * Retry policy that returns 50000 from both getCurrentRetryCount() and getCurrentTimeout() and passes every error back without retrying.
 */
public final class TimeoutRetryPolicy implements com.android.volley.RetryPolicy {

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public void retry(com.android.volley.VolleyError volleyError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(volleyError, "error");
        TimeoutRetryPolicy.<RuntimeException>rethrow(volleyError);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
