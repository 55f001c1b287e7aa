package app.peltaren;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import de.Function1;
import ee.Intrinsics;
import ee.Lambda;
import k3.VolleyError;
import sd.Unit;

/**
 * Passes ARN list request errors to the shared Volley error handler. The context may be null if
 * the fragment is detached.
 */
public final class ArnErrorCallback extends Lambda implements Function1 {
    public final CasArnListFragment arnFragment;

    public ArnErrorCallback(CasArnListFragment casArnListFragment) {
        super(1);
        this.arnFragment = casArnListFragment;
    }

    @Override
    public final Object i(Object obj) {
        VolleyError it = (VolleyError) obj;
        Intrinsics.e(it, "it");
        UserSession session = this.arnFragment.getSession();
        Context context = this.arnFragment.getContext();
        AppUtils.handleVolleyError(it, session, context, "");
        return Unit.a;
    }
}
