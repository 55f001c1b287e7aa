/*
 * Returns true only when the string has at least one of @ # % & _ and every character is an ASCII
 * letter, a digit or one of # @ % _ ! &.
 */
package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

public final class HasSpecialCharCheck extends Lambda implements Function1 {
    public static final HasSpecialCharCheck instance = new HasSpecialCharCheck();

    public HasSpecialCharCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        boolean found;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "string");
        int i = 0;
        while (true) {
            if (i < str.length()) {
                if ("@#%&_".indexOf(str.charAt(i)) >= 0) {
                    found = true;
                    break;
                }
                i++;
            } else {
                found = false;
                break;
            }
        }
        boolean result = false;
        // '!' passes the whole-string pattern but does not count as the required special
        // character. For example, "Abc!1" gives false, "Abc@1" gives true, and "Abc@ 1" gives
        // false because of the space.
        if (found && new Regex("^[A-Za-z0-9#@%_!&]+$").matches(str)) {
            result = true;
        }
        return Boolean.valueOf(result);
    }
}
