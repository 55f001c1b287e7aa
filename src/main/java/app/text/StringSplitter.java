package app.text;

/**
 * A compiled pattern that replaces its matches (kotlin.text.Regex under the name its callers use).
 */
public final class StringSplitter {

    private final kotlin.text.Regex regex;

    public StringSplitter(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    /** The input with every match replaced. */
    public String replaceAll(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }
}
