/*
 * Supplies the Random held by its store, read again on each getRandom() call. A null from the
 * store fails the null check before the cast.
 */
package app.random;

import runtime.NullChecks;

import java.util.Random;

public final class ThreadLocalProviderRandom extends ProviderRandom {
    public final ThreadLocalRandomStore randomStore = new ThreadLocalRandomStore();

    @Override
    public final Random getRandom() {
        Object obj = this.randomStore.get();
        NullChecks.checkValueNotNull(obj, "get(...)");
        return (Random) obj;
    }
}
