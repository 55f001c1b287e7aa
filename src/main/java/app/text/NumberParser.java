package app.text;

/**
 * Parses a number from text.
 */
public final class NumberParser {

    private NumberParser() {
    }

    /** The text as a double, or null when it is not a number. */
    public static Double parse(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
