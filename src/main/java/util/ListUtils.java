package util;

import java.util.Arrays;
import java.util.List;

/** List helpers. */
public final class ListUtils {

    private ListUtils() {
    }

    /** A fixed-size list of the given items, in their order. */
    public static <T> List<T> listOf(T[] items) {
        return Arrays.asList(items);
    }
}
