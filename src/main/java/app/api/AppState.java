package app.api;

/** State of the running app that is not the session's: whether it runs as a test build. */
public final class AppState {
    public static boolean isTestMode = false;

    private AppState() {
    }
}
