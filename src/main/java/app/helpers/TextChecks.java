package app.helpers;

import android.widget.TextView;

/**
 * Text comparisons on a field's current text, as the onboarding forms' validators make them.
 */
public final class TextChecks {

    private TextChecks() {
    }

    /**
     * Whether the field's text equals {@code value}; case is ignored when {@code ignoreCase} is
     * true. A field with no text compares as the empty string.
     */
    public static boolean textEqualsIgnoreCase(TextView field, String value, boolean ignoreCase) {
        CharSequence text = field.getText();
        String current = text == null ? "" : text.toString();
        return ignoreCase ? current.equalsIgnoreCase(value) : current.equals(value);
    }
}
