package app.format;

import app.util.UrlBuilder;

import java.util.Arrays;

/**
 * The string outlines the popular-funds cards (app.dashboard.PopularFundAdapter) call under this
 * name: joining an URL's parts and formatting a return with String.format.
 */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    public static String joinParts(Object... parts) {
        return UrlBuilder.build(parts);
    }

    /**
     * String.format of the first {@code count} arguments; the last argument names the call for the
     * null check, as the outlined code had it.
     */
    public static String formatString(Object[] args, int count, String format, String name) {
        return String.format(format, Arrays.copyOf(args, count));
    }
}
