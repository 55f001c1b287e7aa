package app.util

import android.util.Log

/**
 * The app's debug log: a message (usually the name of the call that failed) goes to logcat under
 * the tag "AppLogger".
 */
object AppLogger {

    @JvmStatic
    fun log(message: String?) {
        Log.d("AppLogger", message ?: "")
    }
}
