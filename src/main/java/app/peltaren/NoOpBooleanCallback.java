package app.peltaren;

import ee.Lambda;
import de.Function1;
import sd.Unit;

/**
 * Shared do-nothing handler for loading toggles; the cast still throws when given a value that is
 * not a Boolean.
 */
public final class NoOpBooleanCallback extends Lambda implements Function1 {
    public static final NoOpBooleanCallback INSTANCE = new NoOpBooleanCallback();

    public NoOpBooleanCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
