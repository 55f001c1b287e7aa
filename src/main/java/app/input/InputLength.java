package app.input;

import android.widget.TextView;

/**
 * The length of a field's text.
 */
public final class InputLength {

    private InputLength() {
    }

    public static int of(TextView view) {
        return String.valueOf(view.getText()).length();
    }
}
