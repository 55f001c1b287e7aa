/*
 * Wraps reportFullyDrawn on the held activity as a no-argument function returning null.
 */
package androidx.activity;

import de.Function0;

public final class e_2 implements Function0 {
    public final ComponentActivity n;

    public e_2(ComponentActivity n) {
        this.n = n;
    }

    @Override
    public final Object invoke() {
        n.reportFullyDrawn();
        return null;
    }
}
