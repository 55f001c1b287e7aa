/*
 * Shared singleton boolean callback that accepts a value and does nothing with it.
 */
package app.peltaren;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpBooleanHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final NoOpBooleanHandler INSTANCE = new NoOpBooleanHandler();

    public NoOpBooleanHandler() {
        super(1);
    }

    @Override
    public final Unit invoke(Boolean bool) {
        // The unboxing still throws NullPointerException for a null argument.
        bool.booleanValue();
        return Unit.INSTANCE;
    }
}
