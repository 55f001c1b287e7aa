/*
 * Casts its one argument to a VolleyError and passes it, with the owner fragment's session and
 * activity, to AppUtils.handleVolleyError, then returns Unit.
 */
package app.lanvara;

import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.AppUtils;

/**
 * Passes network errors to the common error handler.
 */
public final class ErrorHandlerLambda extends Lambda implements Function1 {
    public final LanvaRaFragment2 owner;

    public ErrorHandlerLambda(LanvaRaFragment2 fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public Object invoke(Object error) {
        VolleyError volleyError = (VolleyError) error;
        Intrinsics.checkNotNullParameter(volleyError, "it");
        // requireActivity throws if the fragment is not attached when the error arrives.
        AppUtils.handleVolleyError(volleyError, owner.getSession(), owner.requireActivity(), "");
        return Unit.INSTANCE;
    }
}
