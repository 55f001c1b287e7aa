package mandate;

/**
 * Retry policy with fixed values.
 */
public final class NseFormRetryPolicy implements com.android.volley.RetryPolicy {

    @Override
    public final int e() {
        // Both values are fixed at 50000, and no error changes them on retry.
        return 50000;
    }

    @Override
    public final void g(final com.android.volley.VolleyError error) {
        // Errors are ignored.
    }

    @Override
    public final int i() {
        return 50000;
    }
}
