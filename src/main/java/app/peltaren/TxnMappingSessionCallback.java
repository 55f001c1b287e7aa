/*
 * Reacts to the status code of the transaction-type mapping request. Only 401 acts: it shows the
 * application's session-expired alert with the re-login message and the "sessionExpired" tag.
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

public final class TxnMappingSessionCallback extends Lambda implements Function1 {
    public final SchemeMappingFragment2 txnFragment;

    public TxnMappingSessionCallback(SchemeMappingFragment2 schemeMappingFragment2) {
        super(1);
        this.txnFragment = schemeMappingFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Number) obj).intValue() == 401) {
            AppApplication appApplication = this.txnFragment.appApplication;
            // Throws NullPointerException if the fragment's appApplication is unset when a 401
            // arrives.
            Intrinsics.checkNotNull(appApplication);
            Context context = this.txnFragment.hostActivity;
            // Without a host activity, the title and message stay null and the dialog call still
            // goes ahead with a null context.
            Resources resources = context != null ? context.getResources() : null;
            String str = null;
            String title = resources != null ? resources.getString(R.string.txt_session_expired) : null;
            Context context2 = this.txnFragment.hostActivity;
            Resources resources2 = context2 != null ? context2.getResources() : null;
            if (resources2 != null) {
                str = resources2.getString(R.string.txt_please_login_again_for_continue);
            }
            appApplication.showAlertDialog(context, title, str, "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
