package app.collections;

/**
 * Collection sizing the code's outlined kotlin.collections calls use.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** A hash map or set capacity that holds the expected count without rehashing. */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
