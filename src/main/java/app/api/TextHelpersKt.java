/*
 * Independent static helpers for strings and JSON. They pull the trailing upper-case code from a
 * path, turn null-like strings into empty ones, look up a feature's setting in a JSON array, map
 * transaction and holder-type codes to labels, check installed packages, test for blank text and
 * show a snackbar. The Object or fragment receivers are at most checked for null.
 */
package app.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TextHelpersKt {
    /**
     * Returns "" for an empty path, and the segment after the last slash when it holds only A-Z
     * and 0-9, so "funds/ABC123" gives "ABC123". It returns null otherwise, e.g. for "funds/abc"
     * or a path without a slash. The receiver must be non-null and is otherwise unused.
     */
    public static final String extractLastSegmentUpper(Object obj, String path) {
        String value;
        Intrinsics.checkNotNullParameter(obj, "<this>");
        Intrinsics.checkNotNullParameter(path, "input");
        if (path.length() <= 0) {
            return "";
        }
        // A segment after a later slash can still match because [A-Z0-9]+$ cannot cross a slash,
        // so the match moves on to the final one.
        MatchResult match = new Regex(".*?/([A-Z0-9]+)$").find(path, 0);
        if (match != null) {
            MatchGroupCollection groups = match.getGroups();
            String groupValue = null;
            if (groups != null) {
                MatchGroup group = groups.get(1);
                if (group != null) {
                    groupValue = group.getValue();
                }
            } else {
                groupValue = null;
            }
            if (groupValue != null) {
                value = groupValue.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(value, "toUpperCase(...)");
                return value;
            }
        }
        value = null;
        return value;
    }

    /**
     * Maps null, "" and the exact string "null" to "" and returns any other value unchanged. The
     * comparison is case-sensitive, so "NULL" is kept.
     */
    public static final String orEmptyIfNull(Object obj, String value) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        String result = "";
        if (value != null) {
            try {
                if (value.length() > 0) {
                    if (!Intrinsics.areEqual(value, "null")) {
                        if (value != null) {
                            result = value;
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * Scans every element and keeps the AdditionalSetting of the last one whose FeatureName equals
     * featureName, ignoring case. No match, or a match without that key, gives "" because
     * optString defaults to empty.
     */
    public static final String getFeatureSetting(JSONArray jSONArray, String featureName) {
        try {
            String optString;
            String setting = "";
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                if (StringsKt.equals(jSONObject.optString("FeatureName"), featureName, true)) {
                    optString = jSONObject.optString("AdditionalSetting");
                    Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                    setting = optString;
                }
            }
            return setting;
        } catch (Throwable thrown) {
            // Any failure, such as an element that is not a JSON object or a null array, is
            // rethrown as is, without wrapping or a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Case-insensitive lookup from code to label, so "nrp" gives "Purchase". Any code not listed
     * gives "Not Available".
     */
    public static final String describeTransactionCode(String code) {
        String result;
        Intrinsics.checkNotNullParameter(code, "s");
        String label = "Not Available";
        if (StringsKt.equals(code, "SWI", true)) {
            label = "Switch In";
        } else if (StringsKt.equals(code, "DVP", true)) {
            label = "Dividend Payout";
        } else if (StringsKt.equals(code, "SWO", true)) {
            label = "Switch Out";
        } else if (StringsKt.equals(code, "NRP", true) || StringsKt.equals(code, "ESP", true) || StringsKt.equals(code, "EBP", true)) {
            label = "Purchase";
        } else if (StringsKt.equals(code, "DRI", true) || StringsKt.equals(code, "DIR", true)) {
            label = "Dividend Reinvestment";
        } else if (StringsKt.equals(code, "NRS", true) || StringsKt.equals(code, "ESS", true) || StringsKt.equals(code, "EBS", true)) {
            label = "Sell";
        } else if (StringsKt.equals(code, "BON", true) || StringsKt.equals(code, "BOB", true) || StringsKt.equals(code, "BOS", true)) {
            label = "Bonus";
        } else if (StringsKt.equals(code, "STI", true)) {
            label = "Systematic Transfer In";
        } else if (StringsKt.equals(code, "STO", true)) {
            label = "Systematic Transfer Out";
        } else if (StringsKt.equals(code, "POS", true)) {
            label = "Dividend Paid";
        } else if (StringsKt.equals(code, "POB", true)) {
            label = "Interest";
        } else if (StringsKt.equals(code, "SI", true)) {
            label = "Single";
        } else if (StringsKt.equals(code, "JO", true)) {
            label = "Joint";
        } else if (StringsKt.equals(code, "AS", true)) {
            label = "Anyone or Survivor";
        } else if (StringsKt.equals(code, "ES", true)) {
            label = "Either or Survivor";
        } else if (StringsKt.equals(code, "SIP", true)) {
            result = "SIP";
            return result;
        }
        result = label;
        return result;
    }

    /**
     * Maps numeric holder-type codes to labels, so "02" gives "On behalf of minor". Unknown codes
     * give "".
     */
    public static final String describeHolderType(String holderType) {
        Intrinsics.checkNotNullParameter(holderType, "s");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String lowerCase = holderType.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Each case matches the string's hashCode first and then confirms with equals, because
        // different strings can share a hash. A hash hit with unequal text returns "".
        switch (lowerCase.hashCode()) {
            case 1537:
                if (lowerCase.equals("01")) {
                    return "Individual";
                }
                return "";
            case 1538:
                if (lowerCase.equals("02")) {
                    return "On behalf of minor";
                }
                return "";
            case 1539:
                if (lowerCase.equals("03")) {
                    return "HUF";
                }
                return "";
            default:
                switch (lowerCase.hashCode()) {
                    case 1568:
                        return !lowerCase.equals("11") ? "" : "NRI-Others";
                    case 1599:
                        return !lowerCase.equals("21") ? "" : "NRE";
                    case 1602:
                        return !lowerCase.equals("24") ? "" : "NRO";
                    default:
                        switch (lowerCase.hashCode()) {
                            case 1604:
                                return !lowerCase.equals("26") ? "" : "NRI Child";
                            case 1605:
                                return !lowerCase.equals("27") ? "" : "NRI-HUF (NRO)";
                            case 1606:
                                return !lowerCase.equals("28") ? "" : "NRI-Minor (NRO)";
                            case 1607:
                                return !lowerCase.equals("29") ? "" : "NRI-HUF (NRE)";
                            default:
                                return "";
                        }
                }
        }
    }

    /**
     * Returns true when the package manager knows the package and false on NameNotFoundException.
     * GET_ACTIVITIES also asks for the activity list, which the result ignores.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * True for null, for text made only of characters at or below the space (code 32), and for
     * "null" in any case. The receiver is unused and may be null.
     */
    public static final boolean isBlankText(Object obj, String text) {
        String trimmed;
        boolean result = true;
        if (text != null) {
            int end = text.length() - 1;
            int start = 0;
            boolean startFound = false;
            // Trim characters up to and including the space from both ends
            while (start <= end) {
                // Characters up to 32 include control characters such as tab and newline, not only
                // the space.
                boolean isWhitespace = Intrinsics.compare(text.charAt(!startFound ? start : end), 32) <= 0;
                if (startFound) {
                    if (!isWhitespace) {
                        break;
                    }
                    end--;
                } else if (isWhitespace) {
                    start++;
                } else {
                    startFound = true;
                }
            }
            trimmed = text.subSequence(start, end + 1).toString();
        } else {
            trimmed = null;
        }
        // The "null" test uses the untrimmed text, so "NULL" is blank but " null " is not.
        if (trimmed != null && trimmed.length() != 0 && !StringsKt.equals(text, "null", true)) {
            result = false;
        }
        return result;
    }

    /**
     * The fragment is only null-checked. The message goes to AppUtils.showSnackbar on the given
     * view with a fixed 2000L duration.
     */
    public static final void showSnackbar(BaseBindingFragment baseBindingFragment, View view, String message) {
        Intrinsics.checkNotNullParameter(baseBindingFragment, "<this>");
        AppUtils.showSnackbar(view, message, 2000L);
    }

    /**
     * The unchecked cast to an inferred unchecked type lets a checked Throwable leave without a
     * throws clause. The method never returns; its RuntimeException return type lets callers write
     * throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
