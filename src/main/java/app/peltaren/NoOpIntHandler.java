/*
 * Shared singleton integer callback that ignores its value; the boxed invoke unboxes and then
 * calls an empty primitive overload.
 */
package app.peltaren;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpIntHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final NoOpIntHandler INSTANCE = new NoOpIntHandler();

    public NoOpIntHandler() {
        super(1);
    }

    public final void invoke(int i) {
    }

    @Override
    public final Unit invoke(Integer num) {
        // Unboxing makes a null Integer throw NullPointerException.
        invoke(num.intValue());
        return Unit.INSTANCE;
    }
}
