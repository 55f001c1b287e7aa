/*
 * Stateless callback that only returns Unit. The cast still rejects a non-Boolean argument with
 * ClassCastException.
 */
package goal.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Accepts a boolean value and does nothing with it.
 */
public final class NoOpBooleanHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Having no fields, this one shared object can serve every caller.
     */
    public static final NoOpBooleanHandler INSTANCE = new NoOpBooleanHandler();

    public NoOpBooleanHandler() {
        super(1);
    }

    @Override
    public final Unit invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }
}
