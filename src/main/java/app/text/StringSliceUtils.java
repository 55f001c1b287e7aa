package app.text;

/**
 * The first characters of a text (kotlin.text.take, argument first as its callers pass it).
 */
public final class StringSliceUtils {

    private StringSliceUtils() {
    }

    public static String take(int count, String text) {
        return text.length() <= count ? text : text.substring(0, count);
    }
}
