/*
 * Volley error callback for a MySipFragment: while the fragment is added, it passes the error, the
 * fragment's session and its activity to AppUtils.handleVolleyError; otherwise it drops the error.
 */
package app.listeners;

import android.app.Activity;

import app.api.AppUtils;
import app.api.UserSession;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.android.volley.VolleyError;

public final class ResultHandlerFunction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MySipFragment fragment;

    public ResultHandlerFunction(MySipFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object o) {
        VolleyError volleyError = (VolleyError) o;
        Intrinsics.checkNotNullParameter(volleyError, "it");
        // Without this guard a detached fragment could have no activity, and the checkNotNull
        // below would throw.
        if (this.fragment.isAdded()) {
            UserSession session = this.fragment.getSession();
            Activity activity = this.fragment.getActivity();
            Intrinsics.checkNotNull(activity);
            AppUtils.handleVolleyError(volleyError, session, activity, "");
        }
        return Unit.INSTANCE;
    }
}
