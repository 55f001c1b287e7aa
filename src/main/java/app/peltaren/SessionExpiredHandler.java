/*
 * Reacts to the HTTP status code reported for a request. For 401 it shows the app-wide
 * session-expired alert through AppApplication; any other code is ignored.
 */
package app.peltaren;

import android.content.Context;
import android.content.res.Resources;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SessionExpiredHandler extends Lambda implements Function1 {
    public final PeltaRenFragment fragment;

    public SessionExpiredHandler(PeltaRenFragment peltaRenFragment) {
        super(1);
        this.fragment = peltaRenFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Number) obj).intValue() == 401) {
            AppApplication appApplication = this.fragment.appApplication;
            // A 401 arriving while the fragment has no AppApplication makes checkNotNull throw a
            // NullPointerException.
            Intrinsics.checkNotNull(appApplication);
            Context context = this.fragment.context;
            String str = null;
            Resources resources;
            String string;
            // Title and message are read from the fragment's context. Without a context both are
            // null, and the dialog is still requested, tagged "sessionExpired".
            if (context != null && (resources = context.getResources()) != null) {
                string = resources.getString(R.string.txt_session_expired);
            } else {
                string = null;
            }
            Context context2 = this.fragment.context;
            if (context2 != null) {
                Resources resources2 = context2.getResources();
                if (resources2 != null) {
                    str = resources2.getString(R.string.txt_please_login_again_for_continue);
                }
            }
            appApplication.showAlertDialog(context, string, str, "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
