package app.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A no-op callback that takes a Boolean and ignores it; it serves as a default listener.
 */
public final class BooleanSink extends Lambda implements Function1 {
    public static final BooleanSink instance = new BooleanSink();

    public BooleanSink() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
