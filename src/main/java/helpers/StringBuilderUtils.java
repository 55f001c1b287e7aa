package helpers;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Small helpers under the name some screens import: a StringBuilder started with a text, and a
 * dialog window's background colour (0 clears it, so a progress layout shows without a frame).
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** The dialog window's background in the colour given (0: transparent); no window, no change. */
    public static void setWindowBackground(int color, Window window) {
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(color));
        }
    }

    /** The same, as the scheme-group loader names it. */
    public static void setDialogWindowFlags(int color, Window window) {
        setWindowBackground(color, window);
    }
}
