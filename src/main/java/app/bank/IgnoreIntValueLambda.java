/*
 * Integer callback that reads its argument's int value and returns Unit without using it.
 */
package app.bank;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Status code callback that does nothing. */
public final class IgnoreIntValueLambda extends Lambda implements Function1 {
    public static final IgnoreIntValueLambda INSTANCE = new IgnoreIntValueLambda();

    public IgnoreIntValueLambda() {
        super(1);
    }

    /**
     * Any Number passes, and null throws when intValue is called.
     */
    @Override
    public Object invoke(Object p1) {
        ((Number) p1).intValue();
        return Unit.INSTANCE;
    }
}
