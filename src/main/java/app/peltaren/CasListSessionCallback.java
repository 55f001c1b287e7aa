/*
 * Handles the status code reported for the CAS list request. A 401 opens the application's
 * session-expired alert with the re-login message and the "sessionExpired" tag; every other code
 * is ignored.
 */
package app.peltaren;

import android.content.Context;
import android.content.res.Resources;

import lorvabex.activity.AppApplication;

import com.selvevik.mobile.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/* compiled from: FragCasList.kt */
public final class CasListSessionCallback extends Lambda implements Function1 {
    public final CasListFragment casListFragment;

    public CasListSessionCallback(CasListFragment casListFragment) {
        super(1);
        this.casListFragment = casListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Number) obj).intValue() == 401) {
            AppApplication appApplication = this.casListFragment.application;
            // Throws NullPointerException when the fragment holds no application reference at the
            // time of a 401.
            Intrinsics.checkNotNull(appApplication);
            Context context = this.casListFragment.hostActivity;
            // Each string is looked up separately and stays null if there is no host activity; in
            // that case the dialog also gets a null context.
            Resources resources = context != null ? context.getResources() : null;
            String str = null;
            String title = resources != null ? resources.getString(R.string.txt_session_expired) : null;
            Context context2 = this.casListFragment.hostActivity;
            Resources resources2 = context2 != null ? context2.getResources() : null;
            if (resources2 != null) {
                str = resources2.getString(R.string.txt_please_login_again_for_continue);
            }
            appApplication.showAlertDialog(context, title, str, "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
