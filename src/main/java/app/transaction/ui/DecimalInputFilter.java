/*
 * Rebuilds the text that an edit would produce by splicing source[start, end) over dest[dstart,
 * dend), then judges that whole candidate text. Returning null accepts the edit as typed.
 * Returning an empty string drops the inserted characters.
 */
package app.transaction.ui;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Rejects edits that would leave more than four digits after the decimal point.
public final class DecimalInputFilter implements InputFilter {
  @Override
  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    int initialIndex = AddTransactionFragment.INITIAL_INDEX;
    String newVal = dest.toString();
    String before = newVal.substring(0, dstart);
    Intrinsics.checkNotNullExpressionValue(before, "substring(...)");
    CharSequence inserted = source.subSequence(start, end);
    String after = newVal.substring(dend);
    Intrinsics.checkNotNullExpressionValue(after, "substring(...)");
    // Example: dest "12.345" with "6" typed at the end gives "12.3456", which has four decimals
    // and is kept. A further "7" gives five decimals and is dropped.
    newVal = before + inserted + after;
    boolean isEmpty = newVal.length() == 0;
    String result = null;
    if (!isEmpty) {
      try {
        if (StringsKt.contains(newVal, '.', false)) {
          // Kotlin split with limit 0 keeps trailing empty parts, so index 1 always exists once a
          // dot is present ("3." gives ["3", ""]). Only the part after the first dot is measured.
          List parts = StringsKt.split(newVal, new char[]{'.'}, false, 0);
          if (((String) parts.get(1)).length() > 4) {
            return "";
          }

        }
      } catch (NumberFormatException e) {
        result = "";
      }
    }
    return result;
  }
}
