package app.util;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.List;

/**
 * Small text helpers: joining the pieces of a URL or any text, reading JSON fields and text views,
 * and the inflater of a list's parent.
 */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    /** The parts as text, one after another ("https://", host, path, endpoint ...). */
    public static String build(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static void appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
    }

    /** The field is missing, JSON null or empty. */
    public static boolean isNull(JSONObject json, String key) {
        return json.isNull(key) || json.optString(key).isEmpty();
    }

    public static boolean optStringEquals(JSONObject json, String key, String value, boolean ignoreCase) {
        String text = json.optString(key);
        return ignoreCase ? text.equalsIgnoreCase(value) : text.equals(value);
    }

    public static boolean textEquals(TextView view, String value) {
        return String.valueOf(view.getText()).equals(value);
    }

    /** The number typed in the view, with the given text (such as the grouping ",") taken out. */
    public static long replaceAndParseLong(TextView view, String target, String replacement) {
        return Long.parseLong(String.valueOf(view.getText()).replace(target, replacement));
    }

    public static LayoutInflater inflaterFrom(ViewGroup parent, String name) {
        if (parent == null) {
            throw new NullPointerException(name);
        }
        return LayoutInflater.from(parent.getContext());
    }

    /** The parts appended to a new builder, for callers that go on appending. */
    public static StringBuilder builder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        appendAll(builder, parts);
        return builder;
    }

    /** How many characters the view shows. */
    public static int textLength(TextView view) {
        return String.valueOf(view.getText()).length();
    }

    /** The number typed in the view; text that is not a number throws NumberFormatException. */
    public static double parseDouble(TextView view) {
        return Double.parseDouble(String.valueOf(view.getText()));
    }

    /** The list's item at the position; a null item throws, naming the call. */
    public static Object itemAt(List<?> list, int position, String name) {
        Object item = list.get(position);
        if (item == null) {
            throw new NullPointerException(name);
        }
        return item;
    }

    /** The nested object's field is empty (a missing object throws NullPointerException). */
    public static boolean isEmpty(JSONObject json, String objectKey, String key) {
        return TextUtils.isEmpty(json.optJSONObject(objectKey).optString(key));
    }

    /** A bundle holding one text value. */
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
