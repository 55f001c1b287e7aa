package androidx.recyclerview.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.List;

import app.api.UserSession;

/**
 * The app's own small helpers that the shrinker moved under this library name (it is not part of
 * RecyclerView): string joins, a text-as-number read, a one-entry Bundle, a JSON empty test and a
 * user-type test, as their callers use them.
 */
public final class b_2 {

    private b_2() {
    }

    /** The text of the field as a number. */
    public static double a(TextView view) {
        return Double.parseDouble(view.getText().toString());
    }

    /** The length of the field's text without surrounding spaces. */
    public static int b(TextView view) {
        return view.getText().toString().trim().length();
    }

    /** A Bundle holding one string. */
    public static Bundle d(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** The list's item at this position; message names the call when it is null. */
    public static Object e(List<?> list, int position, String message) {
        Object item = list.get(position);
        if (item == null) {
            throw new NullPointerException(message);
        }
        return item;
    }

    public static String g(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String h(Object... parts) {
        return j(parts).toString();
    }

    public static String i(Object... parts) {
        return j(parts).toString();
    }

    /** A builder holding the parts joined, for callers that go on appending. */
    public static StringBuilder j(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** Whether the session's user is of this type (for example "broker"). */
    public static boolean n(UserSession session, String userType) {
        return userType.equals(session.getUserType());
    }

    /** Whether the nested object's value is empty (a missing object counts as empty). */
    public static boolean o(JSONObject json, String objectKey, String key) {
        JSONObject nested = json.optJSONObject(objectKey);
        return nested == null || TextUtils.isEmpty(nested.optString(key));
    }
}
