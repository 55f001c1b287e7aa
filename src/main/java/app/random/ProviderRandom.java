package app.random;

import java.util.Random;

public abstract class ProviderRandom extends RandomBase {
    public abstract Random getRandom();

    // Takes the upper bits of a random int; yields 0 when no bits are requested
    @Override
    public final int nextBits(int i) {
        // -i >> 31 is all ones for i from 1 to 32, and zero for i = 0.
        return (-i >> 31) & (getRandom().nextInt() >>> (32 - i));
    }

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }
}
