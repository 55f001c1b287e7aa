/*
 * Forwards every call to the implementation chosen in RandomBase, so all users share it.
 * nextPlatformInt goes straight to the underlying java.util.Random and its own bound checks.
 */
package app.random;

import java.io.Serializable;

public final class SerializableRandom extends RandomBase implements Serializable {
    @Override
    public final int nextBits(int i) {
        return RandomBase.implementation.nextBits(i);
    }

    @Override
    public final int nextInt() {
        return RandomBase.implementation.nextInt();
    }

    @Override
    public final int nextInt(int i) {
        return RandomBase.implementation.nextInt(i);
    }

    public final int nextPlatformInt(int i) {
        return RandomBase.implementation.getRandom().nextInt(i);
    }
}
