/*
 * No-op one-argument callback; the single INSTANCE can be passed wherever a Boolean handler is
 * expected, and each call just returns Unit.
 */
package app.notes2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanIgnoringHandler extends Lambda implements Function1 {
    public static final BooleanIgnoringHandler INSTANCE = new BooleanIgnoringHandler();

    public BooleanIgnoringHandler() {
        super(1);
    }

    /**
     * The argument is cast and then discarded, so a non-Boolean value fails the cast and any
     * Boolean has no effect.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
