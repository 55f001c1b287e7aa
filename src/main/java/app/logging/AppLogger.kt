package app.logging

import android.util.Log

/** The app's debug log: one tag, messages to logcat. */
object AppLogger {
    private const val TAG = "AppLogger"

    /** The logger itself, as some callers reach it (AppLogger.logger.log). */
    @JvmStatic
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
