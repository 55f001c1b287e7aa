/*
 * Orders JSON objects by the string stored under one key, in natural order, so "a9" sorts before
 * "a10". Both strings are walked by two indexes in step. Runs of digits are compared by numeric
 * value and other characters one by one. charOrNul returns '\0' past the end, which marks the end
 * for every loop.
 */
package app.api;

import java.util.Comparator;

import org.json.JSONObject;

public final class PriorityComparator implements Comparator {
    public String key;

    public PriorityComparator(String str) {
        this.key = str;
    }

    /**
     * Returns '\0' for any index at or past the end, so callers can read beyond the string without
     * their own bounds checks.
     */
    public static char charOrNul(int i, String str) {
        if (i >= str.length()) {
            return '\0';
        }
        return str.charAt(i);
    }

    // Natural-order comparison: runs of digits are compared by numeric value
    @Override
    public final int compare(Object o, Object o1) {
        // Both arguments must be JSONObject; any other type fails this cast with
        // ClassCastException.
        String first = ((JSONObject) o).optString(key);
        String second = ((JSONObject) o1).optString(key);
        int firstIndex = 0;
        int secondIndex = 0;
        while (true) {
            char firstChar = charOrNul(firstIndex, first);
            char secondChar = charOrNul(secondIndex, second);
            int firstZeros = 0;
            // Skips spaces and zeros before the next character. The zero count restarts after a
            // space and matters only for the tie at the end of this same pass.
            for (; Character.isSpaceChar(firstChar) || firstChar == '0'; firstChar = charOrNul(firstIndex, first)) {
                if (firstChar == '0') {
                    firstZeros++;
                } else {
                    firstZeros = 0;
                }
                firstIndex++;
            }
            int secondZeros = 0;
            for (; Character.isSpaceChar(secondChar) || secondChar == '0'; secondChar = charOrNul(secondIndex, second)) {
                if (secondChar == '0') {
                    secondZeros++;
                } else {
                    secondZeros = 0;
                }
                secondIndex++;
            }
            // For digit runs the longer run wins, and for equal lengths the first differing digit
            // decides. For "10" against "9" the first digit gives -1, but the run "9" ends first,
            // so the result is 1.
            if (Character.isDigit(firstChar) && Character.isDigit(secondChar)) {
                String firstRest = first.substring(firstIndex);
                String secondRest = second.substring(secondIndex);
                int firstPos = 0;
                int secondPos = 0;
                int bias = 0;
                while (true) {
                    char firstDigit = charOrNul(firstPos, firstRest);
                    char secondDigit = charOrNul(secondPos, secondRest);
                    if (!Character.isDigit(firstDigit) && !Character.isDigit(secondDigit)) {
                        break;
                    }
                    if (!Character.isDigit(firstDigit)) {
                        bias = -1;
                        break;
                    }
                    if (!Character.isDigit(secondDigit)) {
                        bias = 1;
                        break;
                    }
                    if (firstDigit < secondDigit) {
                        if (bias == 0) {
                            bias = -1;
                        }
                    } else if (firstDigit > secondDigit) {
                        if (bias == 0) {
                            bias = 1;
                        }
                    } else if (firstDigit == '\0' && secondDigit == '\0') {
                        break;
                    }
                    firstPos++;
                    secondPos++;
                }
                if (bias != 0) {
                    return bias;
                }
            }
            // Both strings ended in this pass, so more skipped zeros sorts later: "a0" against "a"
            // returns 1. "007" against "7" returns 0 because those zeros were counted in an
            // earlier pass.
            if (firstChar == '\0' && secondChar == '\0') {
                return firstZeros - secondZeros;
            }
            if (firstChar < secondChar) {
                return -1;
            }
            if (firstChar > secondChar) {
                return 1;
            }
            firstIndex++;
            secondIndex++;
        }
    }
}
