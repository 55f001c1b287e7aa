package app.util;

import android.widget.TextView;

/**
 * The builder and field-length helpers that the forms and click handlers call under this name;
 * the work is UrlBuilder's.
 */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    /** The trimmed length of the field's text (0 for none). */
    public static int textLength(TextView view) {
        return UrlBuilder.textLength(view);
    }

    /** The parts in order, as one string. */
    public static String buildUrl(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** Appends the parts to the builder in order and returns its whole text. */
    public static String buildUrl(StringBuilder builder, Object... parts) {
        UrlBuilder.appendAll(builder, parts);
        return builder.toString();
    }

    public static String appendNumberAndBuild(StringBuilder builder, int number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendObjectAndBuild(StringBuilder builder, Object value, String separator, Object nextValue) {
        builder.append(value);
        builder.append(separator);
        builder.append(nextValue);
        return builder.toString();
    }
}
