package app.logging

import android.util.Log

/** The app's debug log: one tag, messages to logcat. */
object AppLogger {
    private const val TAG = "AppLogger"

    @JvmStatic
    fun log(message: String?) {
        Log.d(TAG, message.toString())
    }

    @JvmStatic
    fun debug(message: String?) {
        Log.d(TAG, message.toString())
    }

    @JvmStatic
    fun logError(message: String?) {
        Log.e(TAG, message.toString())
    }
}
