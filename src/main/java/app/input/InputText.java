package app.input;

import android.widget.TextView;

/**
 * Comparison of a field's text.
 */
public final class InputText {

    private InputText() {
    }

    /** Whether the field shows exactly this text. */
    public static boolean isEqual(TextView view, String text) {
        return String.valueOf(view.getText()).equals(text);
    }
}
