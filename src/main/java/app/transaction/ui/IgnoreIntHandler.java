/*
 * Integer callback that does nothing. The shared IGNORE_INT instance lets callers discard the
 * value without creating a new lambda each time.
 */
package app.transaction.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IgnoreIntHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final IgnoreIntHandler IGNORE_INT = new IgnoreIntHandler();

    public IgnoreIntHandler() {
        super(1);
    }

    @Override
    public final Unit invoke(Integer it) {
        return Unit.INSTANCE;
    }
}
