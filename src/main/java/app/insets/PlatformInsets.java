/*
 * Builds android.graphics.Insets from four side values through Insets.of.
 */
package app.insets;

import android.graphics.Insets;

public final class PlatformInsets {
    public static Insets toPlatform(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }
}
