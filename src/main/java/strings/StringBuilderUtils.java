package strings;

import android.widget.TextView;

/**
 * Small StringBuilder helpers shared by the toString methods and query builders of this package's
 * callers.
 */
public final class StringBuilderUtils {

    public static StringBuilder createBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Appends a value, a label, a second value and the next label, in that order.
     */
    public static void appendFields(StringBuilder builder, String value, String label, String nextValue, String nextLabel) {
        builder.append(value);
        builder.append(label);
        builder.append(nextValue);
        builder.append(nextLabel);
    }

    /**
     * As appendFields, then returns the whole text built so far.
     */
    public static String appendFieldsAndGet(StringBuilder builder, String value, String label, String nextValue, String end) {
        appendFields(builder, value, label, nextValue, end);
        return builder.toString();
    }

    /**
     * Whether json's string at key equals value; label is the name the value is checked under
     * ("optString(...)").
     */
    public static boolean jsonFieldEquals(org.json.JSONObject json, String key, String label, String value, boolean ignoreCase) {
        String field = json.optString(key);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(field, label);
        return kotlin.text.StringsKt.equals(field, value, ignoreCase);
    }

    /** Whether the view shows exactly this text. */
    public static boolean textEquals(TextView view, String text) {
        return view.getText().toString().equals(text);
    }

    /** The view's text as a whole number. */
    public static int parseInt(TextView view) {
        return Integer.parseInt(view.getText().toString());
    }

    /** text + value + separator: the order forms' joined lists ("5" then "12" gives "5,12,"). */
    public static String appendWithSeparator(String text, String value, String separator) {
        return text + value + separator;
    }

    public static String join(String text, String value, String separator) {
        return appendWithSeparator(text, value, separator);
    }

    /**
     * Whether json's string at key starts with prefix; label is the name the value is checked
     * under ("optString(...)").
     */
    public static boolean optStringStartsWith(org.json.JSONObject json, String key, String label, String prefix, boolean ignoreCase) {
        String field = json.optString(key);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(field, label);
        return kotlin.text.StringsKt.startsWith(field, prefix, ignoreCase);
    }

    /** text + value + separator, as the date pickers' joined lists build them. */
    public static String concat(String text, String value, String separator) {
        return appendWithSeparator(text, value, separator);
    }

    /** Appends the parts to the builder in order and returns its whole text. */
    public static String concat(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
