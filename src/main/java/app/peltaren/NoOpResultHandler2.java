/*
 * Shared singleton Volley error callback that discards the error and only checks that it is not
 * null.
 */
package app.peltaren;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpResultHandler2 extends Lambda<Unit> implements Function1<com.android.volley.VolleyError, Unit> {
    public static final NoOpResultHandler2 INSTANCE = new NoOpResultHandler2();

    public NoOpResultHandler2() {
        super(1);
    }

    @Override
    public final Unit invoke(com.android.volley.VolleyError volleyError) {
        // A null error throws here, before the callback returns.
        Intrinsics.checkNotNullParameter(volleyError, "it");
        return Unit.INSTANCE;
    }
}
