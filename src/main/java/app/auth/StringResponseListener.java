package app.auth;

/**
 * Success listener that discards the response, for requests whose result is not needed.
 */
public final class StringResponseListener implements k3.q.b_2 {

    @Override
    public final void e(Object result) {
        // NoOp
    }
}
