/*
 * Base for random sources that derive bounded integers from nextInt() and nextBits(). The static
 * block picks the process-wide implementation once, when the class is loaded.
 */
package app.random;

import platform.PlatformVersion;
import runtime.NullChecks;
import systemrandom.SystemThreadRandom;

public abstract class RandomBase {
    public static final SerializableRandom DEFAULT = new SerializableRandom();
    public static final ProviderRandom implementation;

    static {
        Integer sdkInt = PlatformVersion.SdkIntHolder.sdkInt;
        // Unknown SDK level or 34 and above uses the platform implementation
        implementation = (sdkInt != null && sdkInt.intValue() < 34 ? 0 : 1) != 0 ? new SystemThreadRandom() : new ThreadLocalProviderRandom();
    }

    public abstract int nextBits(int i);

    /**
     * Returns a value in [0, i). i must be positive; otherwise an IllegalArgumentException reports
     * the empty range.
     */
    public int nextInt(int i) {
        if ((i > 0 ? 1 : 0) != 0) {
            int range = 0 + i;
            if (range <= 0 && range != Integer.MIN_VALUE) {
                int value;
                do {
                    value = nextInt();
                } while ((value >= 0 && value < i ? 1 : 0) == 0);
                return value;
            }
            int result;
            // A power-of-two bound takes exactly that many random bits. For 8, 31 minus 28 leading
            // zeros gives 3 bits, so the result is 0 to 7.
            if (((-range) & range) == range) {
                result = nextBits(31 - Integer.numberOfLeadingZeros(range));
            } else {
                int bits;
                do {
                    bits = nextInt() >>> 1;
                    result = bits % range;
                } while (((range - 1) + (bits - result)) < 0);
            }
            return 0 + result;
        }
        Integer from = 0;
        Integer until = i;
        NullChecks.checkParameterNotNull(from, "from");
        NullChecks.checkParameterNotNull(until, "until");
        String str = "Random range is empty: [" + from + ", " + until + ").";
        throw new IllegalArgumentException(str.toString());
    }

    public abstract int nextInt();
}
