/*
 * Orders ElssRetirement rows by ascending integer code; objects of any other type fail with
 * ClassCastException.
 */
package app.dashboard2;

import java.util.Comparator;

import app.ui.ElssRetirement;

/**
 * Sorts ElssRetirement rows by their `code`.
 */
public final class ByCodeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        ElssRetirement first = (ElssRetirement) obj;
        ElssRetirement second = (ElssRetirement) obj2;
        // Integer.compare cannot overflow as a subtraction could; codes 3 and 7 give -1.
        return Integer.compare(first.code, second.code);
    }
}
