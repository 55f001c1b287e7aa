/*
 * Error callback for the fragment's network requests. It passes the VolleyError, the user session
 * and the host activity to the shared error handler, with an empty message string.
 */
package app.listeners;

import android.app.Activity;

import app.api.AppUtils;
import app.api.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportShareHandler extends Lambda implements Function1 {

    public final SipScheduleFragment sipFragment;

    public ReportShareHandler(SipScheduleFragment sipFragment) {
        super(1);
        this.sipFragment = sipFragment;
    }

    @Override
    public final Object invoke(Object o) {
        com.android.volley.VolleyError it = (com.android.volley.VolleyError)o;
        Intrinsics.checkNotNullParameter(it, "it");
        // A callback that arrives after the fragment is detached is dropped. While attached,
        // getSession needs onAttach to have set the session, and hostActivity must be non-null or
        // the check below throws.
        if (sipFragment.isAdded()) {
            UserSession session = sipFragment.getSession();
            Activity activityNotNull = sipFragment.hostActivity;
            Intrinsics.checkNotNull(activityNotNull);
            AppUtils.handleVolleyError(it, session, activityNotNull, "");
        }
        return Unit.INSTANCE;
    }
}
