/*
 * Suspends for 200 ms, then sends a down event and an up event at (0, 0) to the PIN entry view,
 * which acts as one tap. The fragment's binding must still exist when the delay ends.
 */
package app.peltaren

import android.os.SystemClock
import android.view.MotionEvent
import app.databinding.PinEntryBinding3
import kotlinx.coroutines.delay

internal suspend fun touchSimulationCoroutine(fragment: CasOtpFragment) {
    delay(200L)

    val binding = fragment.getBinding() as PinEntryBinding3
    // Action 0 is ACTION_DOWN and 1 is ACTION_UP, and each event uses the current uptime as both
    // its down time and its event time.
    binding.pinEntry.dispatchTouchEvent(
        MotionEvent.obtain(
            SystemClock.uptimeMillis(),
            SystemClock.uptimeMillis(),
            0,
            0.0f,
            0.0f,
            0
        )
    )
    binding.pinEntry.dispatchTouchEvent(
        MotionEvent.obtain(
            SystemClock.uptimeMillis(),
            SystemClock.uptimeMillis(),
            1,
            0.0f,
            0.0f,
            0
        )
    )
}
