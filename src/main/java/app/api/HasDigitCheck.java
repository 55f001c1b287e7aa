/*
 * Kotlin one-argument function that returns true when the string contains at least one digit, and
 * false for an empty string. The argument must be a non-null String, or the cast or the null check
 * throws.
 */
package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HasDigitCheck extends Lambda implements Function1 {
    public static final HasDigitCheck instance = new HasDigitCheck();

    public HasDigitCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "string");
        boolean found = false;
        int i = 0;
        while (true) {
            if (i < str.length()) {
                // Character.isDigit accepts any Unicode decimal digit, not only 0 to 9.
                if (Character.isDigit(str.charAt(i))) {
                    found = true;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        return Boolean.valueOf(found);
    }
}
