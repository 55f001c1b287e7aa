/*
 * Input filter that keeps a typed or pasted chunk only when it consists entirely of uppercase
 * ASCII letters and digits, and otherwise drops the whole chunk.
 */
package broker.clientsearch;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

public final class AlphaNumericFilter implements InputFilter {

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int i, int i3, Spanned spanned, int i4, int i8) {
        int i9 = ClientSearchFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNull(charSequence);
        // The whole source must match: "AB1" passes and "Ab1" is dropped. An empty source, as from
        // a deletion, fails the match and returns "", which changes nothing.
        if (!new kotlin.text.Regex("[A-Z0-9]+").matches(charSequence)) {
            return "";
        }
        return charSequence;
    }
}
