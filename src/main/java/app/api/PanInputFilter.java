/*
 * Input filter for the PAN field owned by a PanTextWatcher. It judges each insertion by the length
 * the field would reach and by whether the inserted text has a letter or a digit, then either
 * uppercases the insertion or rejects it.
 */
package app.api;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class PanInputFilter implements InputFilter {
    public final PanTextWatcher owner;

    public PanInputFilter(PanTextWatcher panTextWatcher) {
        this.owner = panTextWatcher;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
        PanTextWatcher owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The length comes from the whole current text plus the insertion, not from dest and the
        // replaced range, so a replacement is counted as if it were appended.
        String upperCase = (owner.editText.getText() + "" + ((Object) charSequence)).toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        CharSequence result = "";
        boolean allowed = true;
        // First five characters are letters, the next four digits, the last one a letter
        if (upperCase.length() > 5 || !new Regex("[A-Z]").containsMatchIn(charSequence.toString().toUpperCase(Locale.ROOT))) {
            boolean inDigitRange = 6 <= upperCase.length() && upperCase.length() < 10;
            if (!inDigitRange || !new Regex("[0-9]").containsMatchIn(charSequence)) {
                if (upperCase.length() != 10 || !new Regex("[A-Z]").containsMatchIn(charSequence.toString().toUpperCase(Locale.ROOT))) {
                    allowed = false;
                }
                if (!allowed) {
                    // Returning an empty string drops the insertion. After "ABCDE", typing "F"
                    // gives length 6 with no digit and is refused, while typing "1" is accepted.
                    return result;
                }
            }
        }
        // Accepted text is returned uppercased, so a typed "a" lands as "A".
        result = charSequence.toString().toUpperCase(Locale.ROOT);
        return result;
    }
}
