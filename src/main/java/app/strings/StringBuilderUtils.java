package app.strings;

import android.widget.TextView;

import app.util.UrlBuilder;

/**
 * The builder and field-length outlines the forms call under this name.
 */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    /** Appends the parts in order and returns the builder's whole text. */
    public static String appendAll(StringBuilder builder, Object... parts) {
        UrlBuilder.appendAll(builder, parts);
        return builder.toString();
    }

    public static int textLength(TextView view) {
        return UrlBuilder.textLength(view);
    }

    /** Whether the field is empty; the second argument names the field for the null check. */
    public static boolean isEmpty(TextView view, String fName) {
        return UrlBuilder.textLength(view) == 0;
    }
}
