package app.events;

/**
 * The same kind-only error listener under the name the lending-SDK token requests use (kind 11:
 * the SSO token check); the error is only logged.
 */
public final class JsonErrorListener extends ErrorListener {

    public JsonErrorListener(int kind) {
        super(kind);
    }
}
