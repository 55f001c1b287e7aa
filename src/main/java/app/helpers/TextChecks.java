package app.helpers;

import android.widget.TextView;

/** Text comparisons of the onboarding form clicks. */
public final class TextChecks {

    private TextChecks() {
    }

    /** Whether the field's text equals the expected text, ignoring case when asked. */
    public static boolean textEqualsIgnoreCase(TextView view, String expected, boolean ignoreCase) {
        String text = String.valueOf(view.getText());
        return ignoreCase ? text.equalsIgnoreCase(expected) : text.equals(expected);
    }
}
