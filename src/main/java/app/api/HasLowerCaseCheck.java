/*
 * Kotlin one-argument function that returns true when the string has at least one lower-case
 * letter, and false for an empty string. A non-String or null argument throws.
 */
package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HasLowerCaseCheck extends Lambda implements Function1 {
    public static final HasLowerCaseCheck instance = new HasLowerCaseCheck();

    public HasLowerCaseCheck() {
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
                // Character.isLowerCase follows Unicode, so lower-case letters outside a to z also
                // count.
                if (Character.isLowerCase(str.charAt(i))) {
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
