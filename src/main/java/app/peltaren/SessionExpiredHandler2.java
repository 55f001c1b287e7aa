/*
 * Status-code callback for CasArnListFragment that reacts only to 401 by showing a session-expired
 * alert through AppApplication. It does nothing for any other code.
 */
package app.peltaren;

import android.content.Context;
import android.content.res.Resources;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionExpiredHandler2 extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final CasArnListFragment fragment;

    public SessionExpiredHandler2(CasArnListFragment casArnListFragment) {
        super(1);
        this.fragment = casArnListFragment;
    }

    public final void invoke(int i) {
        Resources resources;
        Resources resources2;
        if (i == 401) {
            AppApplication appApplication = this.fragment.app;
            // Throws if the fragment has no AppApplication, but this check only runs on a 401.
            Intrinsics.checkNotNull(appApplication);
            Context context = this.fragment.hostActivity;
            String string = null;
            // Title and message are looked up from hostActivity's resources; with no host activity
            // both stay null and a null context is passed on.
            String string2 = (context == null || (resources2 = context.getResources()) == null) ? null : resources2.getString(R.string.txt_session_expired);
            Context context2 = this.fragment.hostActivity;
            if (context2 != null && (resources = context2.getResources()) != null) {
                string = resources.getString(R.string.txt_please_login_again_for_continue);
            }
            // The "sessionExpired" tag is passed on to showAlertDialog together with the context
            // and both texts.
            appApplication.showAlertDialog(context, string2, string, "sessionExpired");
        }
    }

    @Override
    public final Unit invoke(Integer num) {
        invoke(num.intValue());
        return Unit.INSTANCE;
    }
}
