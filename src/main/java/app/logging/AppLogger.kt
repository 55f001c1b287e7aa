package app.logging

import android.util.Log

/** The app's debug log: one tag, messages to logcat. */
object AppLogger {
    private const val TAG = "AppLogger"

    /** The log itself, under the names some callers reach it by. */
    val logger: AppLogger
        get() = this

    val instance: AppLogger
        get() = this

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
