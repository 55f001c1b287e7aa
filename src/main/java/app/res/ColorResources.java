package app.res;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Colour lookup that the adapters and timers call under these names: each resolves a colour
 * resource through ContextCompat for the given context.
 */
public final class ColorResources {

    /** The lock the callers read before a lookup; lookups need no locking. */
    public static final Object lock = new Object();
    public static final Object LOCK = lock;

    private ColorResources() {
    }

    public static final class Compat {
        public static int getColor(Context context, int colorId) {
            return ContextCompat.getColor(context, colorId);
        }

        public static int resolve(Context context, int colorId) {
            return ContextCompat.getColor(context, colorId);
        }
    }

    public static final class ColorResolver {
        public static int getColor(Context context, int colorId) {
            return ContextCompat.getColor(context, colorId);
        }
    }

    public static final class ColorLoader {
        public static int getColor(Context context, int colorId) {
            return ContextCompat.getColor(context, colorId);
        }
    }

    public static final class Resolver {
        public static int resolve(Context context, int colorId) {
            return ContextCompat.getColor(context, colorId);
        }
    }
}
