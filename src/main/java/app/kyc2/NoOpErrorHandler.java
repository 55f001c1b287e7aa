package app.kyc2;

import k3.VolleyError;

import ee.Intrinsics;
import ee.Lambda;
import de.Function1;
import sd.Unit;

/**
 * Handles an error by doing nothing; it only throws if the error is null.
 */
public final class NoOpErrorHandler extends Lambda implements Function1 {
    public static final NoOpErrorHandler instance = new NoOpErrorHandler();

    public NoOpErrorHandler() { super(1); }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.e((VolleyError) p1, "it");
        return Unit.INSTANCE;
    }
}
