package hashing;

/**
 * One step of a value class's hashCode: the field's hash added to the hash so far, times the
 * multiplier (31), as the data classes fold their fields in declaration order.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    public static int combine(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }
}
