package app.urls;

/**
 * The URL builder the document submit click calls under this name.
 */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    /** Appends the parts in order and returns the builder's whole text. */
    public static String buildString(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
