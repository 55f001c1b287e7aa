/*
 * Holds a screen's context and haptic state. Its HapticSettingObserver writes hapticEnabled back
 * into this object, which stays false until onChange first runs.
 */
package app.haptic;

import android.content.Context;
import android.os.Vibrator;

import androidx.fragment.app.FragmentActivity;

public final class HapticFeedbackController {
    public final Context context;
    public final HapticSettingObserver observer;
    public Vibrator vibrator;
    public long lastVibrationTime;
    public boolean hapticEnabled;

    public HapticFeedbackController(FragmentActivity appCompatActivity) {
        this.context = appCompatActivity;
        this.observer = new HapticSettingObserver(this);
    }
}
