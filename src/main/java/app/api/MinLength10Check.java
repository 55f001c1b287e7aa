/*
 * Kotlin one-argument check that is true when the string has ten or more UTF-16 chars. For
 * example, "123456789" gives false and "1234567890" gives true.
 */
package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MinLength10Check extends Lambda implements Function1 {
    public static final MinLength10Check instance = new MinLength10Check();

    public MinLength10Check() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "string");
        return Boolean.valueOf(str.length() >= 10);
    }
}
