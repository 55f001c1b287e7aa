/*
 * Boolean callback that only unboxes its argument and returns Unit.
 */
package app.bank;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Loading-state callback that does nothing. */
public final class IgnoreBooleanLambda extends Lambda implements Function1 {
    public static final IgnoreBooleanLambda INSTANCE = new IgnoreBooleanLambda();
    public IgnoreBooleanLambda() { super(1); }
    /**
     * A null argument throws on unboxing, and a non-Boolean argument throws on the cast.
     */
    @Override
    public Object invoke(Object p1) { ((Boolean) p1).booleanValue(); return Unit.INSTANCE; }
}
