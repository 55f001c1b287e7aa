/*
 * A shared Function1 that takes any Number, reads its int value and returns Unit, serving as a
 * callback with no effect.
 */
package app.peltaren;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntIgnoreHandler extends Lambda implements Function1 {
    public static final IntIgnoreHandler INSTANCE = new IntIgnoreHandler();

    public IntIgnoreHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {

        int mInt = ((Number) p1).intValue();
        return Unit.INSTANCE;
    }
}
