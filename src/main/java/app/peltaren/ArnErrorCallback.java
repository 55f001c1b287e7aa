/*
 * Forwards a Volley failure from the ARN list request to AppUtils.handleVolleyError, with the
 * fragment's session and context, so the shared error handling runs for this screen.
 */
package app.peltaren;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.android.volley.VolleyError;
import kotlin.Unit;

public final class ArnErrorCallback extends Lambda implements Function1 {
    public final CasArnListFragment arnFragment;

    public ArnErrorCallback(CasArnListFragment casArnListFragment) {
        super(1);
        this.arnFragment = casArnListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        VolleyError it = (VolleyError) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Session and context are read from the fragment when the failure arrives, not when the
        // callback is built, so a detached fragment may supply a null context.
        UserSession session = this.arnFragment.getSession();
        Context context = this.arnFragment.getContext();
        AppUtils.handleVolleyError(it, session, context, "");
        return Unit.INSTANCE;
    }
}
