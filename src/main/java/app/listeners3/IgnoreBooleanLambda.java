/*
 * Single-argument Kotlin function that unboxes a Boolean, ignores it and returns Unit.
 */
package app.listeners3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IgnoreBooleanLambda extends Lambda implements Function1 {
    /**
     * The lambda holds no state, so one shared instance serves every caller.
     */
    public static final IgnoreBooleanLambda INSTANCE = new IgnoreBooleanLambda();

    public IgnoreBooleanLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // Returns Unit only after unboxing, which throws for a null argument or one that is not a
        // Boolean.
        return Unit.INSTANCE;
    }
}
