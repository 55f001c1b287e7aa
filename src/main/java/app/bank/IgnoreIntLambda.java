/*
 * Integer callback that only unboxes its argument and returns Unit.
 */
package app.bank;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Status code callback that does nothing. */
public final class IgnoreIntLambda extends Lambda implements Function1 {
    public static final IgnoreIntLambda INSTANCE = new IgnoreIntLambda();
    public IgnoreIntLambda() { super(1); }
    /**
     * Any Number is accepted, and a null argument throws on unboxing.
     */
    @Override
    public Object invoke(Object p1) { ((Number) p1).intValue(); return Unit.INSTANCE; }
}
