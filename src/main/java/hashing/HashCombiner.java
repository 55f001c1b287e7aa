package hashing;

/**
 * The hash step that hashCode methods fold their fields with.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    /** Adds the text's hash (0 for null) to the running hash and multiplies by the factor. */
    public static int combine(String text, int hash, int factor) {
        return (hash + (text == null ? 0 : text.hashCode())) * factor;
    }
}
