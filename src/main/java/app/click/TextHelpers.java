/*
 * Static helpers that build strings, copy field text into JSON, compare field text, and turn small
 * int indexes into fixed numbers or names. Each method works alone on its arguments, with no
 * shared state. The JSON writers differ only in the field type they accept and in whether
 * surrounding whitespace is trimmed first.
 */
package app.click;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.utils.customView.CustomEditText;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.text.StringsKt;

import kotlinx.coroutines.internal.MainDispatcherFactory;

import org.json.JSONException;
import org.json.JSONObject;

public final class TextHelpers {
    public static String concatLong(String prefix, long value) {
        // String.valueOf writes the long in decimal, so ("id=", 42) gives "id=42".
        return prefix + String.valueOf(value);
    }

    public static String concatObject(String prefix, Object value) {
        // A null value is written as "null".
        return prefix + String.valueOf(value);
    }

    public static String appendAndGet(StringBuilder builder, String s, String s2) {
        // The builder is changed in place, and the returned string holds everything it contained
        // before plus s and s2.
        builder.append(s);
        builder.append(s2);
        return builder.toString();
    }

    public static void putTrimmedText(TextInputEditText editText, JSONObject json, String sKey) throws JSONException {
        // Kotlin trim drops leading and trailing whitespace. A null text becomes "null", and put
        // replaces any value already under sKey.
        json.put(sKey, StringsKt.trim(String.valueOf(editText.getText())).toString());
    }

    /** The same for the plain edit texts of the bank step (CustomEditText). */
    public static void putTrimmedText(CustomEditText editText, JSONObject json, String sKey) throws JSONException {
        json.put(sKey, StringsKt.trim(String.valueOf(editText.getText())).toString());
    }

    public static void setErrorState(TextInputLayout layout, String expression, CharSequence value, boolean enabled) {
        Intrinsics.checkNotNullExpressionValue(layout, expression);
        // The message is set before enabled is applied, so the final enabled value decides the
        // layout's error state last.
        layout.setError(value);
        layout.setErrorEnabled(enabled);
    }

    public static void putText(CustomEditText editText, JSONObject json, String sKey) throws JSONException {
        // Unlike putTrimmedText, the text is stored untrimmed, spaces included.
        json.put(sKey, String.valueOf(editText.getText()));
    }

    public static boolean replaceAndMatch(EditText editText, String s, String replacement, String sExpected) {
        // s is a regular expression. The replaced text must then equal sExpected exactly, with
        // case counted.
        return editText.getText().toString().replaceAll(s, replacement).equals(sExpected);
    }

    public static boolean jsonFieldMatches(JSONObject object, String sNested, String sField, String sExpected, boolean ignoreCase) {
        // sNested must name an object inside the JSON. Otherwise optJSONObject returns null and
        // the chained optString throws.
        return StringsKt.equals(object.optJSONObject(sNested).optString(sField), sExpected, ignoreCase);
    }

    public static void putTrimmedEditText(CustomEditText editText, JSONObject json, String sKey) throws JSONException {
        json.put(sKey, StringsKt.trim(String.valueOf(editText.getText())).toString());
    }

    public static int mapVariant(int index) {
        // Index 1 gives 1 and 2 gives 2. Any other index throws NullPointerException on unboxing.
        return index != 1 ? index != 2 ? null : 2 : 1;
    }

    public static float lerpScaled(float f, float f2, float f3, float f4) {
        // Shifts f by f2, scales by f3 and offsets by f4. For (5, 1, 2, 3) that gives (5-1)*2+3 =
        // 11.
        return (f - f2) * f3 + f4;
    }

    public static int combineHash(String s, int i, int value) {
        // The int arithmetic wraps on overflow. For ("a", 1, 31), "a".hashCode() is 97, so
        // (97+1)*31 = 3038.
        return (s.hashCode() + i) * value;
    }

    public static Iterator loadProviders() {
        try {
            // The iterator yields exactly one AndroidDispatcherFactory, and the fixed-size list
            // behind it does not support remove.
            return Arrays.asList(new MainDispatcherFactory[]{new kotlinx.coroutines.android.AndroidDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            // Any failure while building the factory is rethrown as ServiceConfigurationError,
            // keeping its message and cause.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    public static String workStateName(int index) {
        // Indexes 1 to 4 give a name, for example 3 gives "QUEUED". Others return the string
        // "null".
        return index != 1 ? index != 2 ? index != 3 ? index != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE";
    }

    public static String resultName(int index) {
        // Index 1 gives "OK" through 4 giving "INVALID_PAYLOAD". Others return the string "null".
        return index != 1 ? index != 2 ? index != 3 ? index != 4 ? "null" : "INVALID_PAYLOAD" : "FATAL_ERROR" : "TRANSIENT_ERROR" : "OK";
    }

    /** Whether the field's text is exactly the given text. */
    public static boolean textEquals(TextView view, String text) {
        return String.valueOf(view.getText()).equals(text);
    }

    /** Whether the field still holds the given text (a placeholder such as "DD-MM-YYYY"). */
    public static boolean textMatches(TextView view, String text, boolean ignoreCase) {
        return StringsKt.equals(String.valueOf(view.getText()), text, ignoreCase);
    }

    public static String dataTypeName(int index) {
        // Indexes 1 to 6 give a name, for example 2 gives "STRING_SET". Others return the string
        // "null".
        return index != 1 ? index != 2 ? index != 3 ? index != 4 ? index != 5 ? index != 6 ? "null" : "BOOLEAN" : "FLOAT" : "LONG" : "INT" : "STRING_SET" : "STRING";
    }
}
