/*
 * Attaches one throwable to another, choosing the method by Android SDK level. At level 19 or
 * above, or when no level can be read, it calls addSuppressed on the cause. At lower levels it
 * defers to the superclass's a.
 */
package be;

import kotlin.jvm.internal.Intrinsics;

public class a_2 extends ae.a_2 {

    // Reads the Android SDK level reflectively; stays null off Android or when unavailable.
    public static final class a_3 {
        public static final Integer a;

        static {
            Integer num = null;
            Integer num2 = null;
            try {
                // Reflection avoids a compile-time dependency on Android. Any Throwable, such as
                // ClassNotFoundException outside Android, leaves the value null.
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get((Object) null);
                Integer num3 = obj instanceof Integer ? (Integer) obj : num2;
                if (num3 != null) {
                    // Only positive values are kept; zero or a negative value leaves null.
                    if (num3.intValue() > 0) {
                        num2 = num3;
                    }
                }
            } catch (Throwable th) {
                num2 = num;
            }
            a = num2;
        }
    }

    @Override
    public final void a(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Integer num = a_3.a;
        // A null level counts as supported, so only a known level below 19 falls back to the
        // superclass.
        if (!(num == null ? true : num.intValue() >= 19)) {
            super.a(cause, exception);
        } else {
            cause.addSuppressed(exception);
        }
    }
}
