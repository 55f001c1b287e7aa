package app.lang;

/**
 * Null-safe equality for equals methods: two nulls are equal.
 */
public final class Equality {

    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
