/*
 * Static helpers that read lengths from session values and input fields, inflate data-binding
 * layouts, build strings and copy JSON values, with no state shared between methods. The
 * Intrinsics-style checks throw NullPointerException with the given name in the message. The index
 * tables turn 1-based ints into fixed numbers or names, and each treats an index outside its range
 * in its own way: it throws, or it returns the string "null".
 */
package app.click;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import app.api.UserSession;
import app.velvozo.YearReturnHolder;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextInputEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import org.json.JSONException;
import org.json.JSONObject;

public final class ValueConverters {
    public static int lengthOfValue(UserSession session, String fName) {
        // The session itself is not checked. A null session fails on this call, unlike
        // FormatHelpers.measureValue, which checks it first.
        String value = session.getClientObject();
        Intrinsics.checkNotNullExpressionValue(value, fName);
        return value.length();
    }

    /** lengthOfValue under the name the notes menu calls it by. */
    public static int clientObjectLength(UserSession session, String fName) {
        return lengthOfValue(session, fName);
    }

    public static int getEditTextLength(CustomEditText editText) {
        // A null text counts as the four characters of "null".
        return String.valueOf(editText.getText()).length();
    }

    /** The step checks' name for getInputLength. */
    public static int textLength(CustomTextInputEditText editText) {
        return getInputLength(editText);
    }

    public static int getInputLength(CustomTextInputEditText editText) {
        return String.valueOf(editText.getText()).length();
    }

    public static Application requireApplication(BrokerActivity activity, String expression) {
        // A null activity throws NullPointerException before getApplication is called.
        Intrinsics.checkNotNull(activity);
        Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, expression);
        return application;
    }

    public static ViewDataBinding inflateBinding(LayoutInflater layoutInflater, String paramName, LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, DataBindingComponent component, String fName) {
        // Only the first inflater is checked for null. The layout is inflated with the second
        // inflater, into parent, using the given binding component.
        Intrinsics.checkNotNullParameter(layoutInflater, paramName);
        // DataBindingUtil.inflate builds the generated binding for layoutId. The result is
        // null-checked under fName.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, component);
        Intrinsics.checkNotNullExpressionValue(binding, fName);
        return binding;
    }

    public static String joinWithIndex(String s, int i, String s2) {
        // Concatenates in order, so ("item", 3, "x") gives "item3x".
        return s + i + s2;
    }

    public static String copyJsonField(JSONObject source, String sFrom, JSONObject target, String sTo, String sFrom2) throws JSONException {
        // Copies the value under sFrom into target under sTo as a string, then returns the
        // source's value under a second key. Missing keys yield optString's default.
        target.put(sTo, source.optString(sFrom));
        return source.optString(sFrom2);
    }

    public static StringBuilder buildString(String s, int i, String value) {
        // Same text as joinWithIndex, but the builder is returned so the caller can keep
        // appending.
        StringBuilder sb = new StringBuilder();
        sb.append(s);
        sb.append(String.valueOf(i));
        sb.append(value);
        return sb;
    }

    public static YearReturnHolder addEntry(ArrayList list, YearReturnHolder holder, String s) {
        // Only the passed holder is added. The new holder built from s is returned, and the caller
        // must add it later if it belongs in the list.
        list.add(holder);
        return new YearReturnHolder(s);
    }

    public static void checkParameterNotNull(int index, String fName) {
        // Any index other than 0 returns at once and nothing is thrown.
        if (index == 0) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String className = Intrinsics.class.getName();
            // Skip up to and past the Intrinsics frames to reach the calling method.
            index = 0;
            while (!stackTrace[index].getClassName().equals(className)) {
                index++;
            }
            while (stackTrace[index].getClassName().equals(className)) {
                index++;
            }
            // This is the first frame after the last Intrinsics frame, so the message names the
            // method that received the null, for example "method Foo.bar, parameter fName".
            StackTraceElement stackTraceElement = stackTrace[index];
            StringBuilder sb = new StringBuilder("Parameter specified as non-null is null: method ");
            sb.append(stackTraceElement.getClassName());
            sb.append(".");
            sb.append(stackTraceElement.getMethodName());
            sb.append(", parameter ");
            sb.append(fName);
            NullPointerException exception = new NullPointerException(sb.toString());
            throw exception;
        }
    }

    public static boolean jsonEqualsIgnoreCase(JSONObject object, String sNested, String sField, String sExpected) {
        // sNested must name an object. Otherwise optJSONObject returns null and the chained call
        // throws. A null sExpected gives false.
        return object.optJSONObject(sNested).optString(sField).equalsIgnoreCase(sExpected);
    }

    public static int mapNetworkPriority(int index) {
        // Index 1 gives 3, 2 gives 1 and 3 gives 2. Any other index throws NullPointerException on
        // unboxing.
        return index != 1 ? index != 2 ? index != 3 ? null : 2 : 1 : 3;
    }

    public static int mapTimeoutMillis(int index) {
        // Index 1 gives 96, 2 gives 384 and 3 gives -1. Others throw NullPointerException.
        return index != 1 ? index != 2 ? index != 3 ? null : -1 : 384 : 96;
    }

    public static int mapRequestType(int index) {
        // Index 1 gives 1 and 2 gives 2. Others throw NullPointerException.
        return index != 1 ? index != 2 ? null : 2 : 1;
    }

    public static int mapDelayBase(int index) {
        // Index 1 gives 96, 2 gives 512 and 3 gives -1. Others throw NullPointerException.
        return index != 1 ? index != 2 ? index != 3 ? null : -1 : 512 : 96;
    }

    public static String networkConstraintName(int index) {
        if (index == 1) {
            return "NOT_REQUIRED";
        }
        if (index == 2) {
            return "CONNECTED";
        }
        if (index == 3) {
            return "UNMETERED";
        }
        if (index == 4) {
            return "NOT_ROAMING";
        }
        if (index == 5) {
            return "METERED";
        }
        if (index != 6) {
            // Any index outside 1 to 6 throws NullPointerException, whereas networkTypeName
            // returns "null" for the same indexes.
            throw null;
        }
        return "TEMPORARILY_UNMETERED";
    }

    public static String networkTypeName(int index) {
        // Same names as networkConstraintName for indexes 1 to 6.
        return index != 1 ? index != 2 ? index != 3 ? index != 4 ? index != 5 ? index != 6 ? "null" : "TEMPORARILY_UNMETERED" : "METERED" : "NOT_ROAMING" : "UNMETERED" : "CONNECTED" : "NOT_REQUIRED";
    }

    public static String priorityName(int index) {
        // Indexes 1 to 4 run from "LOW" to "IMMEDIATE". Others return the string "null".
        return index != 1 ? index != 2 ? index != 3 ? index != 4 ? "null" : "IMMEDIATE" : "HIGH" : "NORMAL" : "LOW";
    }

    public static String anchorName(int index) {
        // Indexes 1 to 8 give a name, for example 5 gives "LEFT". Others return the string "null".
        return index != 1 ? index != 2 ? index != 3 ? index != 4 ? index != 5 ? index != 6 ? index != 7 ? index != 8 ? "null" : "BASELINE" : "BOTTOM" : "TOP" : "RIGHT" : "LEFT" : "VERTICAL_DIMENSION" : "HORIZONTAL_DIMENSION" : "UNKNOWN";
    }

    public static String migrationStatusName(int index) {
        // Indexes 1 to 5 give a status name, for example 3 gives "UNREGISTERED". Others return the
        // string "null".
        return index != 1 ? index != 2 ? index != 3 ? index != 4 ? index != 5 ? "null" : "REGISTER_ERROR" : "REGISTERED" : "UNREGISTERED" : "NOT_GENERATED" : "ATTEMPT_MIGRATION";
    }
}
