/*
 * Volley error callback that does nothing. The shared IGNORE_ERROR instance can be passed wherever
 * a caller wants errors dropped without allocating a new callback.
 */
package app.transaction.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.android.volley.VolleyError;
import kotlin.Unit;

public final class IgnoreErrorHandler extends Lambda<Unit> implements Function1<VolleyError, Unit> {
    public static final IgnoreErrorHandler IGNORE_ERROR = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public final Unit invoke(VolleyError it) {
        return Unit.INSTANCE;
    }
}
