package app.transaction.ui;

import de.Function1;
import ee.Lambda;
import sd.Unit;

/**
 * A shared no-op status-code callback for requests that ignore status codes.
 */
public final class IgnoreIntHandler extends Lambda implements Function1<Integer, Unit> {
    public static final IgnoreIntHandler IGNORE_INT = new IgnoreIntHandler();

    public IgnoreIntHandler() {
        super(1);
    }

    @Override
    public final Unit invoke(Integer it) {
        return Unit.INSTANCE;
    }
}
