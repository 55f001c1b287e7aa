package app.helpers;

import android.widget.TextView;

/**
 * Text comparisons of a field's content.
 */
public final class TextChecks {

    private TextChecks() {
    }

    /** Whether the field shows the text, ignoring case when asked. */
    public static boolean textEqualsIgnoreCase(TextView view, String text, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(String.valueOf(view.getText()), text, ignoreCase);
    }
}
