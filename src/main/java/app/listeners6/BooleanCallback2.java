/*
 * Kotlin one-argument function, reachable through its static instance, that accepts a Boolean and
 * hands back Unit.
 */
package app.listeners6;

public final class BooleanCallback2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final BooleanCallback2 instance = new BooleanCallback2();

    public BooleanCallback2() {
        super(1);
    }

    // Ignores the flag it receives.
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return kotlin.Unit.INSTANCE;
    }
}
