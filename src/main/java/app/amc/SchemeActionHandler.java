/*
 * Handles a failed scheme-list request. It hides the shared progress indicator first, so the
 * spinner does not stay over the error, then passes the error and the user session to the shared
 * error handler.
 */
package app.amc;

import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;

import com.android.volley.VolleyError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SchemeActionHandler extends Lambda implements Function1 {
    public final AmcSchemeFragment fragment;

    public SchemeActionHandler(AmcSchemeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object error) {
        VolleyError it = (VolleyError) error;
        Intrinsics.checkNotNullParameter(it, "it");
        ProgressHelper.hide();

        UserSession userSession = fragment.userInfo;
        // A null session fails here, and the shared handler is not reached.
        Intrinsics.checkNotNull(userSession);
        AppUtils.handleVolleyError(it, userSession, fragment.requireActivity(), "");
        return Unit.INSTANCE;
    }
}
