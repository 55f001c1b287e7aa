package text;

import android.widget.TextView;

/**
 * The outlined helpers the nominee share check and the time value call under this name.
 */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    /**
     * The field's text as a whole number added to sum; fName names the value for the null check. A
     * field that is not a number throws NumberFormatException.
     */
    public static int addEditTextValue(TextView view, String fName, int sum) {
        Integer value = Integer.valueOf(String.valueOf(view.getText()));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, fName);
        return value + sum;
    }

    /** Appends the value and the unit and returns the builder's whole text. */
    public static String appendAndToString(StringBuilder builder, Object value, String unit) {
        builder.append(value);
        builder.append(unit);
        return builder.toString();
    }
}
