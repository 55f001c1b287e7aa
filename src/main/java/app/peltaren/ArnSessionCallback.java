/*
 * Reacts to the status code reported for the ARN list request. On 401 it shows the application's
 * alert dialog with the session-expired title, the re-login message and the "sessionExpired" tag;
 * any other code is ignored.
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

public final class ArnSessionCallback extends Lambda implements Function1 {
    public final CasArnListFragment arnFragment;

    public ArnSessionCallback(CasArnListFragment casArnListFragment) {
        super(1);
        this.arnFragment = casArnListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Number) obj).intValue() == 401) {
            AppApplication appApplication = this.arnFragment.app;
            // Throws NullPointerException if the fragment's app reference is not set when a 401
            // arrives.
            Intrinsics.checkNotNull(appApplication);
            Context context = this.arnFragment.hostActivity;
            // With no host activity, both strings stay null and the dialog is still requested with
            // a null context.
            Resources resources = context != null ? context.getResources() : null;
            String str = null;
            String title = resources != null ? resources.getString(R.string.txt_session_expired) : null;
            Context context2 = this.arnFragment.hostActivity;
            Resources resources2 = context2 != null ? context2.getResources() : null;
            if (resources2 != null) {
                str = resources2.getString(R.string.txt_please_login_again_for_continue);
            }
            appApplication.showAlertDialog(context, title, str, "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
