/*
 * Holds one shared instance, a, whose methods either build a platform BackEvent from four values
 * or read one value back out of it; BackEventCompat uses the four readers when it copies an event.
 */
package androidx.activity;

import android.window.BackEvent;

import ee.Intrinsics;

public final class a_2 {
    public static final a_2 a = new a_2();

    /**
     * The arguments go to the constructor in the order given: touchX, touchY, progress, swipeEdge.
     */
    public final BackEvent a(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float b(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public final int c(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public final float d(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public final float e(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }
}
