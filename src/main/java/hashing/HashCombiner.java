package hashing;

/**
 * The step of a generated hashCode() that folds one more field into the running hash: the field's
 * hash (0 for null) is added to the hash so far, and the sum is multiplied for the next field.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
