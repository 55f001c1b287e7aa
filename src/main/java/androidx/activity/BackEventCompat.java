/*
 * Copies the four values of a platform BackEvent (touch position, progress and swipe edge) into
 * final fields once, reading each through the shared a_2.a accessor, so later code reads plain
 * fields; toString prints all four.
 */
package androidx.activity;

import android.window.BackEvent;

import ee.Intrinsics;

public final class BackEventCompat {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    public BackEventCompat(BackEvent backEvent) {
        super();
        // A null event fails here, before any accessor runs.
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        a_2 tmp = a_2.a;
        float touchX2 = tmp.d(backEvent);
        float touchY2 = tmp.e(backEvent);
        float progress = tmp.b(backEvent);
        int swipeEdge = tmp.c(backEvent);
        this.touchX = touchX2;
        this.touchY = touchY2;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public String toString() {
        // Output looks like BackEventCompat{touchX=1.0, touchY=2.0, progress=0.5, swipeEdge=0}.
        final StringBuilder builder = new StringBuilder();
        builder.append("BackEventCompat{touchX=");
        builder.append(this.touchX);
        builder.append(", touchY=");
        builder.append(this.touchY);
        builder.append(", progress=");
        builder.append(this.progress);
        builder.append(", swipeEdge=");
        builder.append(this.swipeEdge);
        builder.append('}');
        return builder.toString();
    }
}
