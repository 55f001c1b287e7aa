package click;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Clearing a form field's error, under the name the transaction forms call it by.
 */
public final class TextHelpers {

    private TextHelpers() {
    }

    public static void resetError(TextInputLayout layout, String expression, CharSequence value, boolean enabled) {
        app.click.TextHelpers.setErrorState(layout, expression, value, enabled);
    }
}
