/*
 * Copies the system haptic-feedback setting into the controller's hapticEnabled flag on each
 * change notification. Only the value 1 counts as enabled, and a missing setting reads as 0.
 */
package app.haptic;

import android.database.ContentObserver;
import android.provider.Settings;

public final class HapticSettingObserver extends ContentObserver {
    public final HapticFeedbackController controller;
    
    public HapticSettingObserver(HapticFeedbackController controller) {
        super(null);
        this.controller = controller;
    }
    
    @Override
    public void onChange(boolean selfChange) {
        controller.hapticEnabled = Settings.System.getInt(
                controller.context.getContentResolver(),
                Settings.System.HAPTIC_FEEDBACK_ENABLED, 0) == 1;
    }
}
