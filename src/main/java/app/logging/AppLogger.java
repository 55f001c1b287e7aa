package app.logging;

import android.util.Log;

/**
 * The app's debug log: each message is one line in logcat under the tag "AppLogger".
 */
public final class AppLogger {

    private AppLogger() {
    }

    public static void log(String message) {
        Log.d("AppLogger", String.valueOf(message));
    }
}
