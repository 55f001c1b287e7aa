package app.text;

/**
 * A compiled pattern tested against a whole text (kotlin.text.Regex under the name its callers use).
 */
public final class Regex {

    private final kotlin.text.Regex regex;

    public Regex(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }
}
