package app.callbacks3;

/**
 * The same kind-only error listener under the name the lending-SDK token check uses (kind 10):
 * the error is only logged.
 */
public final class TimeoutPolicy extends app.events.ErrorListener {

    public TimeoutPolicy(int kind) {
        super(kind);
    }
}
