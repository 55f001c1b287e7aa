package app.util;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Window looks of the app's dialogs. Kind 0: a transparent window, so that only the dialog's own
 * rounded content background shows.
 */
public final class WindowStyling {

    private WindowStyling() {
    }

    public static void applyBackground(int kind, Window window) {
        if (kind == 0) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
