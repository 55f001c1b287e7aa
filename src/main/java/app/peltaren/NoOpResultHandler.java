/*
 * A shared error callback that accepts a VolleyError, checks only that it is non-null and returns
 * Unit, so a failed request has no visible effect through it.
 */
package app.peltaren;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpResultHandler extends Lambda implements Function1 {
    public static final NoOpResultHandler INSTANCE = new NoOpResultHandler();

    public NoOpResultHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {

        com.android.volley.VolleyError mVolleyError = (com.android.volley.VolleyError) p1;
        Intrinsics.checkNotNullParameter(mVolleyError, "it");
        return Unit.INSTANCE;
    }
}
