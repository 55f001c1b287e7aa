/*
 * A shared Function1 that accepts a Boolean, unboxes it and returns Unit with no other effect, for
 * callers that must pass some callback.
 */
package app.peltaren;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanIgnoreHandler extends Lambda implements Function1 {
    public static final BooleanIgnoreHandler INSTANCE = new BooleanIgnoreHandler();

    public BooleanIgnoreHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {

        boolean mBoolean = ((Boolean) p1).booleanValue();
        return Unit.INSTANCE;
    }
}
