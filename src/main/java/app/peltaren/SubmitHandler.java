/*
 * Volley error callback for CasArnListFragment that routes the error to AppUtils.handleVolleyError
 * with the fragment's session and activity context.
 */
package app.peltaren;

import app.api.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitHandler extends Lambda<Unit> implements Function1<com.android.volley.VolleyError, Unit> {
    public final CasArnListFragment fragment;

    public SubmitHandler(CasArnListFragment casArnListFragment) {
        super(1);
        this.fragment = casArnListFragment;
    }

    @Override
    public final Unit invoke(com.android.volley.VolleyError volleyError) {
        // A null error throws before any handling happens.
        Intrinsics.checkNotNullParameter(volleyError, "it");
        // An empty string is passed as the last argument to handleVolleyError.
        AppUtils.handleVolleyError(volleyError, this.fragment.getSession(), this.fragment.getActivityContext(), "");
        return Unit.INSTANCE;
    }
}
