/*
 * Kotlin one-argument function that returns true when the string has at least one upper-case
 * letter, and false for an empty string. A non-String or null argument throws.
 */
package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HasUpperCaseCheck extends Lambda implements Function1 {
    public static final HasUpperCaseCheck instance = new HasUpperCaseCheck();

    public HasUpperCaseCheck() {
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
                // Character.isUpperCase follows Unicode, so capitals outside A to Z also count.
                if (Character.isUpperCase(str.charAt(i))) {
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
