package app.util;

import android.content.Context;

/**
 * androidx's ContextCompat with the two members the radio listeners name beside its own: the
 * colour lookup of API 23 and later (Api23Impl.getColor) and the lock object (sLock), which the
 * library keeps private. Everything else is the library's.
 */
public class ContextCompat extends androidx.core.content.ContextCompat {

    public static final Object sLock = new Object();

    protected ContextCompat() {
    }

    /** The colour lookup ContextCompat.getColor makes on API 23 and later. */
    public static final class Api23Impl {

        private Api23Impl() {
        }

        public static int getColor(Context context, int id) {
            return context.getColor(id);
        }
    }
}
