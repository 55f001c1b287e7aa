/*
 * Integer callback that does nothing beyond unboxing its argument, so a null or non-Number
 * argument fails. One shared instance is kept.
 */
package app.kyc2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NoOpIntHandler extends Lambda implements Function1 {
    public static final NoOpIntHandler instance = new NoOpIntHandler();

    public NoOpIntHandler() { super(1); }

    @Override
    public final Object invoke(Object p1) {
        ((Number) p1).intValue();
        return Unit.INSTANCE;
    }
}
