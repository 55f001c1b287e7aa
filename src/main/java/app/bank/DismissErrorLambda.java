/*
 * Shared Volley error callback that only checks its argument is non-null and returns Unit.
 */
package app.bank;

import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Error callback that does nothing. */
public final class DismissErrorLambda extends Lambda implements Function1 {
    /**
     * Holds no state, so one instance serves every caller.
     */
    public static final DismissErrorLambda INSTANCE = new DismissErrorLambda();
    public DismissErrorLambda() { super(1); }
    /**
     * A null argument throws; any VolleyError is otherwise ignored.
     */
    @Override
    public Object invoke(Object p1) { Intrinsics.checkNotNullParameter((VolleyError) p1, "it"); return Unit.INSTANCE; }
}
