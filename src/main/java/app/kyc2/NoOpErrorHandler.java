/*
 * Error callback that ignores the VolleyError it receives. It only checks that the argument is
 * non-null and throws NullPointerException for null. One shared instance is kept in instance.
 */
package app.kyc2;

import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NoOpErrorHandler extends Lambda implements Function1 {
    public static final NoOpErrorHandler instance = new NoOpErrorHandler();

    public NoOpErrorHandler() { super(1); }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((VolleyError) p1, "it");
        return Unit.INSTANCE;
    }
}
