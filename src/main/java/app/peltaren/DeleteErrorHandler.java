/*
 * Error callback for the CAS delete request. It requires a non-null VolleyError and a non-null
 * hostActivity on the owning CasListFragment, then passes both, with the fragment's session, to
 * AppUtils.handleVolleyError.
 */
package app.peltaren;

import android.app.Activity;

import app.api.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteErrorHandler extends Lambda implements Function1 {
    public final CasListFragment owner;


    @Override
    public final Object invoke(Object p1) {

        com.android.volley.VolleyError error = (com.android.volley.VolleyError) p1;
        Intrinsics.checkNotNullParameter(error, "error");
        Activity hostActivity = owner.hostActivity;
        // Throws if the fragment has no host activity at this point.
        Intrinsics.checkNotNull(hostActivity);

        AppUtils.handleVolleyError(error, this.owner.getSession(), hostActivity, "");

        return Unit.INSTANCE;
    }

    public DeleteErrorHandler(CasListFragment CasListFragment) {
        super(1);
        this.owner = CasListFragment;
    }

}
